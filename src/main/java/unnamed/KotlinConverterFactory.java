/*
 * Retrofit converter factory backed by a kotlinx.serialization format held in formatHolder. Both
 * methods look up a KSerializer for the requested type and wrap it in a converter. a matches
 * Retrofit's request-body hook and also captures the content type; b matches the response-body
 * hook and does not. Each call does a fresh lookup, and nothing is cached here.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;

public final class KotlinConverterFactory extends ConverterFactory {
   public final ContentType contentType;
   public final DecorViewHolder formatHolder;

   public KotlinConverterFactory(ContentType contentType, DecorViewHolder formatHolder) {
      this.contentType = contentType;
      this.formatHolder = formatHolder;
   }

   @Override
   public final BodyConverter a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, RetrofitInstance retrofit)
         throws IllegalAccessException, InvocationTargetException {
      Intrinsics.A(type, "type");
      Intrinsics.A(methodAnnotations, "methodAnnotations");
      Intrinsics.A(retrofit, "retrofit");
      DecorViewHolder holder = this.formatHolder;
      // SerializerLookup.C resolves the serializer from field b of the format and the reflected
      // type, and it can throw the declared reflection exceptions.
      KSerializer serializer = SerializerLookup.C(((SerialFormatImpl)(SerialFormatBase)holder.l).b, type);
      return new TripleCaptureLambda(this.contentType, serializer, holder, 18);
   }

   @Override
   public final BodyConverter b(Type type, Annotation[] annotations, RetrofitInstance retrofit)
         throws IllegalAccessException, InvocationTargetException {
      Intrinsics.A(type, "type");
      Intrinsics.A(annotations, "annotations");
      Intrinsics.A(retrofit, "retrofit");
      DecorViewHolder holder = this.formatHolder;
      KSerializer serializer = SerializerLookup.C(((SerialFormatImpl)(SerialFormatBase)holder.l).b, type);
      return new PairCaptureLambda(serializer, 6, holder);
   }
}
