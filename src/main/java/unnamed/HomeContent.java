/*
 * Groups a category list with three ZY values stored as channels, movies and series, plus an
 * onClose Clock2. All fields are final and set once in a constructor.
 */
package unnamed;

import java.util.List;

public final class HomeContent {
    public final List categories;
    public final ZY channels;
    public final ZY movies;
    public final ZY series;
    public final Clock2 onClose;

    public HomeContent(List categories, ZY channels, ZY movies, ZY series, Clock2 onClose) {
        Cd0.A(categories, "categories");
        Cd0.A(channels, "channels");
        Cd0.A(movies, "movies");
        Cd0.A(series, "series");
        Cd0.A(onClose, "onClose");
        this.categories = categories;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.onClose = onClose;
    }

    public final List getCategories() {
        return this.categories;
    }

    public final ZY getChannels() {
        return this.channels;
    }

    public final ZY getMovies() {
        return this.movies;
    }

    public final ZY getSeries() {
        return this.series;
    }

    public HomeContent(List categories, ZY channels, ZY movies, ZY series) {
        // Callers that leave out onClose get a new ProviderFactory(12) on each call, so two such
        // instances never share an onClose object.
        this(categories, channels, movies, series, new ProviderFactory(12));
    }
}
