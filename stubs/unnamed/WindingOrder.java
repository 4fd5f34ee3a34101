// Stand-in for androidx.compose.ui.graphics.Path.Direction (the winding of a shape added to a path) under a renamed name.
package unnamed;

/** Which way round a shape added to a path is drawn; PathKt maps the ordinal to the platform's. */
public enum WindingOrder implements HP0 {
    CounterClockwise,
    Clockwise
}
