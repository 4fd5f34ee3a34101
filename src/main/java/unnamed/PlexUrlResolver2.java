/*
 * Maps image URLs on configured media servers to the auth token of the server that serves them.
 * resolveUrl accepts only thumb or art image paths of a library item, then looks up the URL's key
 * in a cached URL-to-token map. The map is rebuilt by buildCache when missing, at least five
 * seconds old or stamped in the future, with double-checked locking on this instance. buildCache
 * loads all source instances, decodes each server config, collects every URL the server can be
 * reached under, and drops any URL claimed by servers with different tokens.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;
import com.dordavan.source.plex.PlexConfig;
import com.dordavan.source.plex.PlexConnectionRef;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class PlexUrlResolver2 implements ImageUrlResolver {
   public static final PlexUrlResolverCompanion Companion = new PlexUrlResolverCompanion();
   private static final long CACHE_TTL_MS = 5000L;
   public static final AppLogger thumbPathPattern;
   public final SourceRepository2 registry;
   /**
    * Volatile so the unlocked read in resolveUrl sees a cache published by another thread.
    */
   public volatile TimestampedValue cache;

   public PlexUrlResolver2(SourceRepository2 registry, Clock3 clock) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      this.registry = registry;
   }

   public final TimestampedValue buildCache(long now) {
      List instances;
      try {
         instances = (List)CoroutineHelper.runBlocking(CoroutineContext.EMPTY, new LoadInstancesCoroutine(this, null));
      } catch (Exception e) {
         // If loading the instances fails, an empty map stamped with now is cached, so lookups
         // return null until it goes stale.
         return new TimestampedValue(now, EmptyMap.INSTANCE, 5);
      }

      HashMap map = new HashMap();
      HashSet conflicts = new HashSet();

      for (SourceInstance instance : (List<SourceInstance>) instances) {
         PlexConfig config;
         try {
            String instanceId = instance.instanceId;
            KSerializer serializer = PlexConfig.Companion.serializer();
            String configJson = instance.configJson;
            Intrinsics.checkNotNullParameter(instanceId, "instanceId");
            Intrinsics.checkNotNullParameter(serializer, "serializer");
            Intrinsics.checkNotNullParameter(configJson, "configJson");
            Object decoded;
            try {
               decoded = JsonCodec.DEFAULT.decodeFromString(configJson, serializer);
            } catch (DecodeException e) {
               // Wraps the decode failure with the instance id; the outer catch then skips this
               // instance.
               throw new ConfigParseException("plex[" + instanceId + "]", e);
            }
            config = (PlexConfig) decoded;
         } catch (Exception e) {
            continue;
         }

         String authToken = config.authToken;
         // A server without a non-blank token is skipped, since its URLs would have nothing to map
         // to.
         if (StringUtils.isBlank(authToken)) {
            continue;
         }

         // Every URL under which this server may be reached
         LinkedHashSet urls = new LinkedHashSet();
         String normalized = BackgroundModifier.normalizeUrl(config.serverUrl);
         if (normalized != null) {
            urls.add(normalized);
         }

         for (PlexConnectionRef connection : (List<PlexConnectionRef>) config.connections) {
            String connectionUri = BackgroundModifier.normalizeUrl(connection.uri);
            if (connectionUri != null) {
               urls.add(connectionUri);
            }
            // Local connections also add a URL built from address and port when both are present
            // and connectionUrl accepts them.
            if (connection.local) {
               String address = connection.address;
               if (address != null && !StringUtils.isBlank(address)) {
                  Integer port = connection.port;
                  if (port != null) {
                     String localUrl = BackgroundModifier.connectionUrl(port, address);
                     if (localUrl != null) {
                        urls.add(localUrl);
                     }
                  }
               }
            }
         }

         for (String url : (LinkedHashSet<String>) urls) {
            String existing = (String)map.get(url);
            // The same token claiming a URL twice is fine; a different token marks it as a
            // conflict, so two servers listing one URL with tokens A and B leave that URL out of
            // the map.
            if (existing != null && !existing.equals(authToken)) {
               conflicts.add(url);
            } else {
               map.put(url, authToken);
            }
         }
      }

      // URLs claimed by servers with different tokens are ambiguous
      for (String url : (HashSet<String>) conflicts) {
         map.remove(url);
      }

      return new TimestampedValue(now, map, 5);
   }

   public final ImageCredential resolveUrl(HttpUrl url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // Only /library/metadata/<number>/thumb or /art paths, with an optional numeric suffix, can
      // get a credential.
      if (!thumbPathPattern.matches(url.encodedPath())) {
         return null;
      }
      long now = System.currentTimeMillis();
      TimestampedValue it = this.cache;
      if (it != null) {
         long age = now - it.timestamp;
         // A negative age, from the clock moving backwards, also counts as stale.
         if (0L > age || age >= CACHE_TTL_MS) {
            it = null;
         }
      }
      if (it == null) {
         synchronized (this) {
            // Rechecked under the lock, so threads that waited here reuse the cache the first
            // thread built.
            it = this.cache;
            if (it != null) {
               long age = now - it.timestamp;
               if (0L > age || age >= CACHE_TTL_MS) {
                  it = null;
               }
            }
            if (it == null) {
               it = this.buildCache(now);
               this.cache = it;
            }
         }
      }
      // The key must match the form buildCache stored for a hit; otherwise no credential is
      // returned.
      String token = (String) ((Map) it.value).get(BackgroundModifier.keyOf(url));
      if (token == null) {
         return null;
      }
      return new ImageCredential(token, 2);
   }

   static {
      thumbPathPattern = new AppLogger("^/library/metadata/\\d+/(thumb|art)(/\\d+)?$");
   }
}
