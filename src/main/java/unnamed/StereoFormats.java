/*
 * One shared HashSet, built by pe1.D from eighteen lowercase stereo-format tag strings.
 */
package unnamed;

import java.util.HashSet;

public abstract class StereoFormats {
    public static final HashSet stereoTags = pe1.D(new String[]{"3d", "3д", "sbs", "hsbs", "fsbs", "halfsbs", "fullsbs", "3dsbs", "3dhsbs", "hou", "htab", "mvc", "anaglyph", "bd3d", "mk3d", "fs3d", "3dconv", "stereo3d"});
}
