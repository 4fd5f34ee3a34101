/*
 * Handles the confirm action of a guide source editor, taking name, URL and offset. Each action
 * launches a coroutine in the guide view model's scope. It then clears the saving state and sets a
 * status message right away, without waiting for the coroutine.
 */
package unnamed;

// Save handler of the guide source editor; variant 0 saves, any other variant updates the guide.
public final class GuideSaveAction implements Function3 {
    public final int variant;
    public final EpgViewModel repository;
    public final EpgSourceUi guide;
    public final MutableState saving;
    public final MutableState status;
    
    /**
     * The two constructors differ only in parameter order, and that order alone picks the variant:
     * guide first gives 0, repository first gives 1.
     */
    public GuideSaveAction(EpgSourceUi guide, EpgViewModel repository, MutableState saving, MutableState status) {
        this.guide = guide; this.repository = repository; this.saving = saving; this.status = status;
        this.variant = 0;
    }
    public GuideSaveAction(EpgViewModel repository, EpgSourceUi guide, MutableState saving, MutableState status) {
        this.repository = repository; this.guide = guide; this.saving = saving; this.status = status;
        this.variant = 1;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit result = Unit.INSTANCE;
        MutableState statu = this.status;
        MutableState savin = this.saving;
        EpgSourceUi guid = this.guide;
        switch (variant) {
            case 0: {
                String name = (String) p1;
                String url = (String) p2;
                // The offset must be a non-null Integer, since it is unboxed here.
                int offset = (Integer) p3;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(url, "url");
                EpgViewModel repo = this.repository;
                boolean isCustomGuide = guid.isCustom;
                String guideId = guid.id;
                if (isCustomGuide) {
                    Intrinsics.checkNotNullParameter(guideId, "id");
                    // A custom guide stores name, URL and offset.
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(repo), null, null, new SaveCustomGuide(repo, guideId, name, url, offset, null), 3);
                } else {
                    Intrinsics.checkNotNullParameter(guideId, "id");
                    // A non-custom guide ignores the edited name and URL; only the offset is
                    // saved.
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(repo), null, null, new SaveSourceGuide(repo, guideId, offset, null), 3);
                }
                savin.setValue(null);
                // The status says "Saved" as soon as the job is launched, even though the save may
                // still be running.
                statu.setValue("Saved");
                return result;
            }
            default: {
                String name = (String) p1;
                String url = (String) p2;
                int offset = (Integer) p3;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(url, "url");
                EpgViewModel repo = this.repository;
                String guideId = guid.id;
                Intrinsics.checkNotNullParameter(guideId, "id");
                // The isCustom flag is passed along so that the update coroutine can tell the two
                // guide kinds apart.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(repo), null, null, new UpdateGuideSource(guid.isCustom, repo, guideId, name, url, offset, null), 3);
                savin.setValue(null);
                statu.setValue("Updating guide");
                return result;
            }
        }
    }
}
