/*
 * Regex toolkit for reading season and episode numbers out of release names. The static patterns
 * cover forms such as s01e02, 1x02, t1xe02, cap102, season 1 episode 2, e02s01, s0102, [1.02] and
 * a bare e02, plus season-only, season-range, extras and complete-collection markers.
 * parseAbsoluteEpisode tries an ordered list of anchored patterns on the text after a given
 * offset, and classifyEpisode compares parsed candidates against a requested season and episode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class EpisodeNumberParser {
   public static final Set HDR_CODES = SetUtils.setOf(new Integer[]{264, 265});

   public static final CompiledRegex separatorPattern = new CompiledRegex("[._]+");
   public static final CompiledRegex extensionPattern = new CompiledRegex("\\.[A-Za-z0-9]{2,4}$");
   public static final CompiledRegex nonAlnumPattern = new CompiledRegex("[^\\p{L}\\p{N}]+");
   public static final CompiledRegex episodePattern = new CompiledRegex("episode \\d+");
   public static final CompiledRegex extrasPattern = new CompiledRegex("\\b(reaction|reactions|reacts?|review|recap|breakdown|commentary|trailer|teaser|promo|preview|featurette|interview|explained)\\b", 0);
   public static final CompiledRegex seasonEpisodePattern = new CompiledRegex("(?<!\\d)s(\\d{1,2}) ?-? ?ep? ?(\\d{1,3})(?!\\d)", 0);
   public static final CompiledRegex crossPattern = new CompiledRegex("(?<![\\d.])(\\d{1,2})[xX\u0445\u0425](\\d{1,3})(?!\\d)");
   public static final CompiledRegex tXePattern = new CompiledRegex("(?<![\\p{L}\\d])t(\\d{1,2}) ?x ?e(\\d{1,3})(?!\\d)", 0);
   public static final CompiledRegex capPattern = new CompiledRegex("\\bcap ?(\\d{1,2})(\\d{2})(?!\\d)", 0);
   public static final CompiledRegex seasonEpisodeWordsPattern = new CompiledRegex("\\bseason ?(\\d{1,2}) ?episode ?(\\d{1,3})(?!\\d)", 0);
   public static final CompiledRegex episodeSeasonPattern = new CompiledRegex("(?<![\\p{L}\\d])e(\\d{1,3}) ?s(\\d{1,2})(?!\\d)", 0);
   public static final CompiledRegex seasonDigitsPattern = new CompiledRegex("(?<![\\p{L}\\d])s(\\d{2})(\\d{2})(?!\\d)", 0);
   public static final CompiledRegex bracketPattern = new CompiledRegex("\\[(\\d{1,2})\\.(\\d{2})]");
   public static final CompiledRegex bareEpisodePattern = new CompiledRegex("(?<![\\p{L}\\d])e(\\d{2,3})(?!\\d)", 0);

   /**
    * Tried in list order, and each is anchored with ^, so it matches only at the very start of the
    * text handed to parseAbsoluteEpisode. The second pattern rejects a digit, p or k right after
    * the number, so -1080p fails (108 is followed by 0, 10 by 8, 1 by 0) while -12 yields 12.
    */
   public static final List absolutePatterns = ListUtils.listOf(new CompiledRegex[]{
      new CompiledRegex("^ ?ep?(\\d{1,3})(?!\\d)", 0)
      , new CompiledRegex("^-(\\d{1,3})(?![\\dpPkK])")
      , new CompiledRegex("^ ?- ?ep? ?(\\d{1,3})(?!\\d)", 0)
      , new CompiledRegex("^ ?- ?s\\d{1,2} ?ep? ?(\\d{1,3})(?!\\d)", 0)
   });
   public static final List seasonPatterns = ListUtils.listOf(new CompiledRegex[]{
      new CompiledRegex("(?<![\\p{L}\\d])s(\\d{1,2})(?!\\d)", 0)
      , new CompiledRegex("\\bseason ?(\\d{1,2})(?!\\d)", 0)
      , new CompiledRegex("(?<![\\p{L}\\d])t(\\d{1,2})(?!\\d)", 0)
      , new CompiledRegex("\\b(?:temporada|saison|staffel|stagione) ?(\\d{1,2})(?!\\d)", 0)
      , new CompiledRegex("(?<![\\p{L}\\d])(?:\u0441\u0435\u0437\u043e\u043d|\u0441\u0435\u0437\u043e\u043d\u0430) ?(\\d{1,2})(?!\\d)", 0)
      , new CompiledRegex("(?<!\\d)(\\d{1,2}) ?(?:\u0441\u0435\u0437\u043e\u043d|\u0441\u0435\u0437\u043e\u043d\u0430)(?![\\p{L}])", 0)
   });
   public static final CompiledRegex seasonRangePattern = new CompiledRegex("(?<![\\p{L}\\d])s\\d{1,2} ?[-\u2013~] ?s?\\d{1,2}(?!\\d)|\\bseasons?\\b ?\\d{1,2} ?[-\u2013~&] ?\\d{1,2}|\\bseasons\\b", 0);
   public static final CompiledRegex completePattern = new CompiledRegex("\\b(complete|integrale|collection)\\b", 0);

   /**
    * Returns group 1 of the first pattern that matches and parses as an integer, provided it
    * exceeds min, else null; for example the rest " e07" matches the first pattern as 7, which is
    * returned when min is 0. A startGroup beyond the string length makes substring throw
    * StringIndexOutOfBoundsException.
    */
   public static Integer parseAbsoluteEpisode(String name, int startGroup, int min) {
      String rest = name.substring(startGroup);
      Iterator patterns = absolutePatterns.iterator();

      Integer value = null;
      while(patterns.hasNext()) {
         Match match = ((CompiledRegex)patterns.next()).match(rest, 0);
         String group;
         if(match != null && (group = (String)((MatchGroups)match.getGroups()).get(1)) != null) {
            value = NumberParser.parseInteger(group);
         } else {
            value = null;
         }

         if(value != null) {
            break;
         }
      }

      // The min test runs after the loop, so a first hit at or below min yields null without
      // trying the later patterns.
      return value != null && value.intValue() > min ? value : null;
   }

   /**
    * Three passes over the candidates: a range covering the requested episode wins outright as
    * MULTI_EPISODE; otherwise a single-episode exact hit gives EXACT when every candidate is that
    * same hit, UNPROVEN when others differ, and OTHER_EPISODE when none hits.
    */
   public static EpisodeMatchType classifyEpisode(ArrayList candidates, EpisodeRequest request) {
      Number seasonNumber = request.season;
      Number episodeNumber = request.episode;
      // season and episode are unboxed here, so a request missing either throws
      // NullPointerException.
      int sea = seasonNumber.intValue();
      int ep = episodeNumber.intValue();

      for(Object element : candidates) {
         EpisodeCandidate candidate = (EpisodeCandidate)element;
         if(candidate.season == sea) {
            Integer end = candidate.end;
            // Example: a season 1 candidate spanning episodes 3 to 5 covers a request for s1e4,
            // since 3 <= 4 <= 5.
            if(end != null && ep <= end.intValue() && candidate.episode <= ep) {
               return EpisodeMatchType.MULTI_EPISODE;
            }
         }
      }

      boolean hasExact = false;
      for(Object element : candidates) {
         EpisodeCandidate candidate = (EpisodeCandidate)element;
         if(candidate.season == sea && candidate.episode == ep && candidate.end == null) {
            hasExact = true;
            break;
         }
      }

      // allExact starts true, which holds for an empty list, but such a list still ends as
      // OTHER_EPISODE because hasExact stays false.
      boolean allExact = true;
      for(Object element : candidates) {
         EpisodeCandidate candidate = (EpisodeCandidate)element;
         if(!(candidate.season == sea && candidate.episode == ep && candidate.end == null)) {
            allExact = false;
            break;
         }
      }

      return hasExact && allExact ? EpisodeMatchType.EXACT : (hasExact ? EpisodeMatchType.UNPROVEN : EpisodeMatchType.OTHER_EPISODE);
   }
}
