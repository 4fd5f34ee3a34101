/*
 * Builds nine shared SeekMap2 constants once, in the static initialiser, each from two factory
 * objects around the fixed argument 19. specA pairs MultiLambda2 27 with LazyScope 14, and specB
 * pairs MultiLambda2 28 and 29. specC to specI each take two LazyScope objects with consecutive
 * numbers from 0 to 13, lower number first.
 */
package unnamed;

public abstract class LayoutSpecTable {
   public static final SeekMap2 specA;
   public static final SeekMap2 specB;
   public static final SeekMap2 specC;
   public static final SeekMap2 specD;
   public static final SeekMap2 specE;
   public static final SeekMap2 specF;
   public static final SeekMap2 specG;
   public static final SeekMap2 specH;
   public static final SeekMap2 specI;

   static {
      MultiLambda2 lambda = new MultiLambda2(27);
      LazyScope scope = new LazyScope(14);
      specA = new SeekMap2(lambda, 19, scope);
      lambda = new MultiLambda2(28);
      MultiLambda2 otherLambda = new MultiLambda2(29);
      specB = new SeekMap2(lambda, 19, otherLambda);
      LazyScope first = new LazyScope(0);
      LazyScope second = new LazyScope(1);
      specC = new SeekMap2(first, 19, second);
      first = new LazyScope(2);
      second = new LazyScope(3);
      specD = new SeekMap2(first, 19, second);
      second = new LazyScope(4);
      first = new LazyScope(5);
      // Despite the swapped variable names, the arguments are LazyScope 4 then LazyScope 5, the
      // same order as the other specs.
      specE = new SeekMap2(second, 19, first);
      first = new LazyScope(6);
      second = new LazyScope(7);
      specF = new SeekMap2(first, 19, second);
      first = new LazyScope(8);
      second = new LazyScope(9);
      specG = new SeekMap2(first, 19, second);
      first = new LazyScope(10);
      second = new LazyScope(11);
      specH = new SeekMap2(first, 19, second);
      first = new LazyScope(12);
      second = new LazyScope(13);
      specI = new SeekMap2(first, 19, second);
   }
}
