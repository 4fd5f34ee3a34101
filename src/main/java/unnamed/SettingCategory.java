/*
 * Four setting categories, whose order fixes their ordinals: Audio 0, Subtitles 1, Aspect 2, Sleep
 * 3.
 */
package unnamed;

public enum SettingCategory {
    Audio,
    Subtitles,
    Aspect,
    Sleep;

    SettingCategory() {
    }
}
