/*
 * Turns a TitleArtQuery into a LogoAvailability; Companion holds a shared TransitionSpecs.
 */
package unnamed;

public interface ResolverFactory {
    TransitionSpecs Companion = TransitionSpecs.instance;

    LogoAvailability resolve(TitleArtQuery titleArtQuery);
}
