// Stand-in for androidx.room.RoomOpenHelper under its minified name.
package unnamed;

import androidx.room.RoomOpenHelper;

/** Room's open-helper callback under its minified name. */
public final class wA1 extends RoomOpenHelper {
    public wA1(PH configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
