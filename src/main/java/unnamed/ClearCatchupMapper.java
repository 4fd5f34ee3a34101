/*
 * Maps a GuideContent by giving its guide span the captured programme's catchup value, and returns
 * the input object itself when guide is null. Whatever classId holds, both branches build the same
 * result: a GuideContent copy that carries an ItemSpan copy. Only the guide argument of the outer
 * copy and the catchup argument of the inner copy take new values; the rest are passed as
 * placeholders together with the masks 1966079 and 61.
 */
package unnamed;

public final class ClearCatchupMapper implements V20 {
    public final int classId;
    public final EpgProgramme programme;

    public ClearCatchupMapper(EpgProgramme programme, int classId) {
        this.classId = classId;
        this.programme = programme;
    }

    @Override
    public final Object invoke(Object o) {
        switch (classId) {
            case 0:
                {
                    GuideContent content = (GuideContent) o;
                    Cd0.A(content, "it");
                    ItemSpan guide = content.guide;
                    return guide != null
                            ? GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0,
                            null, null, null, ItemSpan.copy(guide, 0, programme.catchup, 0L, 0L, null, 61), null, null, 0L,
                            1966079) : content;
                }
            default:
                {
                    GuideContent content = (GuideContent) o;
                    Cd0.A(content, "it");
                    ItemSpan guide = content.guide;
                    return guide != null
                            ? GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null, false, 0, null, null, 0,
                            null, null, null, ItemSpan.copy(guide, 0, programme.catchup, 0L, 0L, null, 61), null, null, 0L,
                            1966079) : content;
                }
        }
    }
}
