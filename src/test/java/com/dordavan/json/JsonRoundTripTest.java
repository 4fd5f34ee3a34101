/*
 * Checks how the app's serializable classes read and write JSON: required fields and defaults,
 * nulls and nesting, lists, maps, enums, tree values, sealed types, custom array forms and
 * alternative names. Most tests go through roundTrip, then check fields and, where the exact text
 * matters, the encoded string itself. One test builds a lenient copy of the configuration to show
 * what unknown keys change.
 */
package com.dordavan.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dordavan.core.backup.payload.BackupSetting;
import com.dordavan.core.backup.payload.SettingValue$BoolValue;
import com.dordavan.core.backup.payload.SettingValue$StringSetValue;
import com.dordavan.core.connections.api.MdbListRatingDto;
import com.dordavan.core.connections.storage.ImportCheckpoint;
import com.dordavan.core.connections.api.MdbListWatchlistPageDto;
import com.dordavan.core.connections.api.TraktSearchResultDto;
import com.dordavan.feature.details.shared.TvDetailsLaunchArgs;
import com.dordavan.source.m3u.M3uConfig;
import com.dordavan.source.stalker.model.StalkerSeriesItem;
import com.dordavan.source.xtream.model.XtreamEpisode;
import com.dordavan.source.xtream.model.XtreamSeriesInfo;
import com.dordavan.source.xtream.model.XtreamVodInfo;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import java.util.Map;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.IdentityProfile;
import unnamed.MediaKind;
import unnamed.StringSerializer;
import unnamed.SyncPhase;
import org.junit.Test;
import unnamed.ve0;

/** Values of the app's serializable classes round-trip through the JSON format, one test per kind of rule. */
public class JsonRoundTripTest {
    /**
     * Every test except the lenient case decodes and encodes with this instance, so its settings
     * decide whether defaults are written and whether unknown keys are rejected.
     */
    private static final Json JSON = ve0.d;

    /**
     * Decodes the text, encodes the result and decodes that again, then asserts the two values are
     * equal. It relies on the classes' equals, so it compares values, not strings; key order or
     * number form may change on the way. The first decoded value is returned for the caller's
     * field checks.
     */
    private static Object roundTrip(Json json, KSerializer serializer, String text) {
        Object value = json.decodeFromString(serializer, text);
        String written = json.encodeToString(serializer, value);
        assertEquals(value, json.decodeFromString(serializer, written));
        return value;
    }

    @Test
    public void requiredFieldsAreCheckedAndDefaultsLeftOut() {
        KSerializer serializer = StalkerSeriesItem.Companion.serializer();
        // year is absent from the input, so it takes its default, null; tmdb_id maps to the tmdbId
        // property.
        StalkerSeriesItem item = (StalkerSeriesItem) roundTrip(JSON, serializer, "{\"id\":\"7\",\"name\":\"Show\",\"tmdb_id\":\"55\"}");
        assertEquals("Show", item.name);
        assertEquals("55", item.tmdbId);
        assertNull(item.year);
        // Optional fields at their defaults are not written.
        assertEquals("{\"id\":\"7\",\"name\":\"Show\",\"tmdb_id\":\"55\"}", JSON.encodeToString(serializer, item));
        try {
            // Only id is given. name is reported missing but tmdb_id is not, so tmdb_id has a
            // default and, of the two, only name is required.
            JSON.decodeFromString(serializer, "{\"id\":\"7\"}");
            fail("a missing required field must fail");
        } catch (MissingFieldException expected) {
            assertEquals("[name]", expected.getMissingFields().toString());
        }
    }

    @Test
    public void nullableAndNestedObjects() {
        // show is an explicit null here, which the nullable property accepts. score comes back as
        // a boxed Double, hence Double.valueOf in the check.
        TraktSearchResultDto result = (TraktSearchResultDto) roundTrip(JSON, TraktSearchResultDto.Companion.serializer(),
                "{\"score\":12.5,\"type\":\"movie\",\"movie\":{\"title\":\"Heat\",\"year\":1995,\"ids\":{\"trakt\":5,\"slug\":\"heat\"}},\"show\":null}");
        assertEquals(Double.valueOf(12.5), result.score);
        assertEquals("heat", result.movie.ids.slug);
        assertNull(result.show);
    }

    @Test
    public void listsOfObjects() {
        // The second movie has no release_year and the page has no shows key; both decode without
        // error, and shows is left null.
        MdbListWatchlistPageDto page = (MdbListWatchlistPageDto) roundTrip(JSON, MdbListWatchlistPageDto.Companion.serializer(),
                "{\"movies\":[{\"rank\":1,\"title\":\"Heat\",\"release_year\":1995},{\"rank\":2,\"title\":\"Ran\"}],"
                        + "\"pagination\":{\"offset\":0,\"limit\":2,\"has_more\":true}}");
        assertEquals(2, page.movies.size());
        assertEquals("Ran", page.movies.get(1).title);
        assertNull(page.shows);
        assertTrue(page.pagination.hasMore);
    }

    @Test
    public void unknownKeysFollowTheConfiguration() {
        String text = "{\"id\":\"7\",\"name\":\"Show\",\"rating\":9}";
        try {
            JSON.decodeFromString(StalkerSeriesItem.Companion.serializer(), text);
            fail("the default configuration rejects unknown keys");
        } catch (SerializationException expected) {
            // The failure message names the offending key, and that is all the check relies on.
            assertTrue(expected.getMessage().contains("rating"));
        }
        // JsonKt.Json copies JSON's configuration and applies the builder, so the only change is
        // ignoreUnknownKeys. The lambda returns Unit because it is a Kotlin function type seen
        // from Java.
        Json lenient = JsonKt.Json(JSON, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
        StalkerSeriesItem item = (StalkerSeriesItem) lenient.decodeFromString(StalkerSeriesItem.Companion.serializer(), text);
        assertEquals("7", item.id);
    }

    @Test
    public void enumsAreWrittenByName() {
        KSerializer serializer = M3uConfig.Companion.serializer();
        M3uConfig config = (M3uConfig) roundTrip(JSON, serializer,
                "{\"playlistUrl\":\"http://host/list.m3u\",\"identityProfile\":\"DESKTOP_BROWSER\"}");
        assertEquals(IdentityProfile.DESKTOP_BROWSER, config.identityProfile);
        // The default profile is left out when written.
        assertEquals("{\"playlistUrl\":\"http://host/list.m3u\"}", JSON.encodeToString(serializer, config));
        try {
            // PHONE is not an IdentityProfile constant, and the error names the text it could not
            // match.
            JSON.decodeFromString(serializer, "{\"playlistUrl\":\"u\",\"identityProfile\":\"PHONE\"}");
            fail("an unknown constant must fail");
        } catch (SerializationException expected) {
            assertTrue(expected.getMessage().contains("PHONE"));
        }
    }

    @Test
    public void treeValuesKeepTheirJsonForm() {
        // source and value are kept as JSON elements rather than typed values. A string stays a
        // quoted primitive, 7.5 keeps its written form, and re-encoding gives back the input text
        // exactly.
        MdbListRatingDto rating = (MdbListRatingDto) roundTrip(JSON, MdbListRatingDto.Companion.serializer(),
                "{\"source\":\"imdb\",\"value\":7.5}");
        assertTrue(((JsonPrimitive) rating.source).isString());
        assertEquals("imdb", ((JsonPrimitive) rating.source).getContent());
        assertEquals("7.5", ((JsonPrimitive) rating.value).getContent());
        assertEquals("{\"source\":\"imdb\",\"value\":7.5}", JSON.encodeToString(MdbListRatingDto.Companion.serializer(), rating));
    }

    @Test
    public void sealedValuesCarryTheirType() {
        KSerializer serializer = BackupSetting.Companion.serializer();
        // The setting's value is a sealed type. Its object carries a type discriminator (bool
        // here, stringSet below) that picks the subclass, and encoding writes the same
        // discriminator back.
        BackupSetting flag = (BackupSetting) roundTrip(JSON, serializer, "{\"key\":\"autoplay\",\"value\":{\"type\":\"bool\",\"value\":true}}");
        assertTrue(((SettingValue$BoolValue) flag.value).value);
        assertEquals("{\"key\":\"autoplay\",\"value\":{\"type\":\"bool\",\"value\":true}}", JSON.encodeToString(serializer, flag));
        BackupSetting languages = (BackupSetting) roundTrip(JSON, serializer,
                "{\"key\":\"languages\",\"value\":{\"type\":\"stringSet\",\"value\":[\"en\",\"fr\"]}}");
        // The set keeps the order the array gave: en, then fr.
        assertEquals("[en, fr]", ((SettingValue$StringSetValue) languages.value).value.toString());
    }

    @Test
    public void mapsOfObjects() {
        // The import checkpoint store keeps a map from import kind to checkpoint.
        KSerializer serializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, ImportCheckpoint.Companion.serializer());
        // mdblist gives only phase, so its other checkpoint fields take their defaults; trakt sets
        // nextPage and imported explicitly.
        Map checkpoints = (Map) roundTrip(JSON, serializer,
                "{\"trakt\":{\"phase\":\"EPISODES\",\"nextPage\":3,\"imported\":120},\"mdblist\":{\"phase\":\"DONE\"}}");
        assertEquals(2, checkpoints.size());
        ImportCheckpoint trakt = (ImportCheckpoint) checkpoints.get("trakt");
        assertEquals(SyncPhase.EPISODES, trakt.phase);
        assertEquals(3, trakt.nextPage);
        assertEquals(SyncPhase.DONE, ((ImportCheckpoint) checkpoints.get("mdblist")).phase);
    }

    @Test
    public void launchArgumentsTravelAsJson() {
        // The details screen gets its arguments as a JSON string extra.
        KSerializer serializer = TvDetailsLaunchArgs.serializer();
        // posterUrl is absent and decodes as null; the genres array becomes the list checked
        // below.
        TvDetailsLaunchArgs args = (TvDetailsLaunchArgs) roundTrip(JSON, serializer,
                "{\"itemId\":\"m1\",\"providerId\":\"xtream\",\"instanceId\":\"a\",\"title\":\"Heat\",\"kind\":\"MOVIE\","
                        + "\"year\":1995,\"genres\":[\"Crime\",\"Drama\"],\"openedFromRelated\":true}");
        assertEquals(MediaKind.MOVIE, args.kind);
        assertEquals(Integer.valueOf(1995), args.year);
        assertEquals("[Crime, Drama]", args.genres.toString());
        assertTrue(args.openedFromRelated);
        assertNull(args.posterUrl);
        String written = JSON.encodeToString(serializer, args);
        // The written text starts with itemId, the first property, and kind appears by its
        // constant name.
        assertTrue(written.startsWith("{\"itemId\":\"m1\""));
        assertTrue(written.contains("\"kind\":\"MOVIE\""));
        try {
            // Only kind is reported missing, so year, genres, openedFromRelated and posterUrl all
            // have defaults.
            JSON.decodeFromString(serializer, "{\"itemId\":\"m1\",\"providerId\":\"xtream\",\"instanceId\":\"a\",\"title\":\"Heat\"}");
            fail("kind is required");
        } catch (MissingFieldException expected) {
            assertEquals("[kind]", expected.getMissingFields().toString());
        }
    }

    @Test
    public void customSerializersReadTheArrayForms() {
        // Some Xtream servers send the episode map as an array, and an empty info block as [].
        XtreamSeriesInfo series = (XtreamSeriesInfo) roundTrip(JSON, XtreamSeriesInfo.Companion.serializer(),
                "{\"episodes\":[[{\"id\":11,\"episode_num\":\"1\",\"season\":2}],{\"id\":\"12\",\"episode_num\":2}]}");
        // The episodes array mixes an inner list and a lone object. The list's episode carries
        // season 2 and is filed under "2"; the lone one has no season and lands under "1"; the
        // keys keep that order.
        assertEquals("[2, 1]", series.episodesBySeason.keySet().toString());
        assertEquals("11", ((XtreamEpisode) ((java.util.List) series.episodesBySeason.get("2")).get(0)).id);
        // Writing uses the object form keyed by season, with ids as strings and episode_num as a
        // number, whichever way they came in. roundTrip has already decoded this form back to an
        // equal value.
        assertEquals("{\"episodes\":{\"2\":[{\"id\":\"11\",\"episode_num\":1,\"season\":2}],\"1\":[{\"id\":\"12\",\"episode_num\":2}]}}",
                JSON.encodeToString(XtreamSeriesInfo.Companion.serializer(), series));
        // Decoded directly, without roundTrip: an empty array in place of the info object yields
        // details with empty defaults, such as no backdrop paths.
        XtreamVodInfo movie = (XtreamVodInfo) JSON.decodeFromString(XtreamVodInfo.Companion.serializer(), "{\"info\":[],\"movie_data\":{\"stream_id\":5}}");
        assertEquals("[]", movie.details.backdropPaths.toString());
        assertEquals(Integer.valueOf(5), movie.movieData.streamId);
    }

    @Test
    public void alternativeNamesAreRead() {
        // release_date is one of the JsonNames of releasedate; writing uses the element's own name.
        XtreamVodInfo movie = (XtreamVodInfo) roundTrip(JSON, XtreamVodInfo.Companion.serializer(), "{\"info\":{\"release_date\":\"1995-12-15\"}}");
        assertEquals("1995-12-15", movie.details.releaseDate);
        assertEquals("{\"info\":{\"releasedate\":\"1995-12-15\"}}", JSON.encodeToString(XtreamVodInfo.Companion.serializer(), movie));
    }
}
