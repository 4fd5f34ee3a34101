// Stand-in for the holder view model that a library's view-model factory makes (ViewModelFactory's variant 1) under a renamed name.
package unnamed;

/** A view model that its factory makes by a plain constructor; callers read nothing from it. */
public final class DefaultViewModel extends ViewModel {
}
