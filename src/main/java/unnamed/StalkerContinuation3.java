/*
 * Keeps the locals of StalkerEpgParser.fetchStalkerPage across suspension: parser, channel, url,
 * token, category, collected items, index, query and cache key, together with the resume value and
 * label.
 */
package unnamed;

import com.dordavan.source.stalker.StalkerEpgParser;

import java.util.ArrayList;

/**
 * Suspension state of {@link StalkerEpgParser#fetchStalkerPage}.
 */
public final class StalkerContinuation3 extends ContinuationImpl2 {
   public StalkerEpgParser savedParser;
   public StalkerChannel2 channel;
   public String url;
   public String token;
   public String categoryId;
   public ArrayList items;
   public int index;
   public String query;
   public String cacheKey;
   public Object result;
   public int label;

   public final StalkerEpgParser parser;

   public StalkerContinuation3(StalkerEpgParser stalkerEpgParser, ContinuationImpl2 continuationImpl2) {
      super(continuationImpl2);
      this.parser = stalkerEpgParser;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Records the resumed value and sets the sign bit of label, then re-enters fetchStalkerPage
      // with nulls and this object.
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return StalkerEpgParser.fetchStalkerPage(this.parser, null, null, null, null, null, null, this);
   }
}
