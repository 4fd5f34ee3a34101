/*
 * Four plain choices: leave fullscreen, expand the sidebar, reveal the rail, or exit.
 */
package unnamed;

public enum FullscreenAction {
	ExitFullscreen,
	ExpandSidebar,
	RevealRail,
	Exit
}
