package unnamed;

public interface ResolverFactory {
    /**
     * Interface fields are implicitly static and final, so Companion is one shared instance.
     */
    TransitionSpecs Companion = TransitionSpecs.INSTANCE;

    Resolved resolve(TitleArtQuery titleArtQuery);
}
