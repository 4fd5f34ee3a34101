/*
 * Screens HTTP traffic for one image host. Requests bound for assets.fanart.tv or the override
 * host, or tagged with a je, are rebuilt with an allowlisted header set and sent down the chain,
 * and their responses are checked. Redirects, a non-identity Content-Encoding and a declared
 * Content-Length above maxBytes are closed and refused with ArtImageRefusedException. A body that
 * passes is rewrapped in SizeLimitedSource so the same limit holds while reading. Other requests
 * go through unchanged, and any Throwable leaves unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class ArtImageInterceptor implements md0 {
   public static final ArtImageInterceptorCompanion Companion = new ArtImageInterceptorCompanion();
   /**
    * Header names are matched after lowercasing with Locale.ROOT, so every entry here has to be
    * lowercase to ever match.
    */
   public static final Set forwardedHeaders = pe1.J(new String[]{"host", "connection", "accept-encoding", "user-agent", "accept", "accept-language", "if-none-match", "if-modified-since", "cache-control"});
   public static final cd0 redirectStatusRange = new cd0(300, 399, 1);
   public final String host = "assets.fanart.tv";
   /**
    * 2097152 bytes is 2 MiB; it is checked against Content-Length first and then enforced again
    * while the body is read.
    */
   public final long maxBytes = 2097152L;
   public final String overrideHost;

   public ArtImageInterceptor(String overrideHost) {
      this.overrideHost = overrideHost;
   }

   @Override
   public final p51 a(Xh0 chain) {
      try {
         O41 request = (O41) chain.i;
         String requestHost = request.a.d;
         Object tag = je.class.cast(request.e.get(je.class));
         String overrideHost = this.overrideHost;
         // Untagged requests to other hosts pass through untouched
         if (tag == null && !Cd0.u(requestHost, this.host) && !Cd0.u(requestHost, overrideHost)) {
            return chain.f(request);
         }

         c90 url;
         boolean keepAuthorization;
         // Authorization is only forwarded to the override host over HTTPS
         if (overrideHost != null && Cd0.u((url = request.a).d, overrideHost) && url.j) {
            keepAuthorization = true;
         } else {
            keepAuthorization = false;
         }

         // Holds names and values alternately, name then value, handed to u60 as one flat array.
         ArrayList list = new ArrayList<>(20);
         u60 headers = request.c;
         int size = headers.size();
         for (int index = 0; index < size; index++) {
            String name = headers.b(index);
            String lowerName = name.toLowerCase(Locale.ROOT);
            // E.g. "Cookie" is dropped, while "Authorization" survives only when keepAuthorization
            // is true.
            if (forwardedHeaders.contains(lowerName) || keepAuthorization && lowerName.equals("authorization")) {
               String value = headers.f(index);
               Km.m(name);
               Km.n(value, name);
               list.add(name);
               list.add(vq1.G0(value).toString());
            }
         }

         q5 builder = request.b();
         builder.A(new u60((String[]) list.toArray(new String[0])));
         p51 response = chain.f(builder.j());

         ad0 redirects = redirectStatusRange;
         int first = redirects.l;
         int code = response.o;
         // Bounds are inclusive, 300 through 399, so a 304 is refused here as well.
         if (first <= code && code <= redirects.m) {
            response.close();
            throw new ArtImageRefusedException("art image refused: ".concat("redirect"));
         }

         String contentEncoding = p51.h(response, "Content-Encoding");
         // A missing header or "identity" in any letter case passes; "gzip" is refused.
         if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
            response.close();
            throw new ArtImageRefusedException("art image refused: ".concat("content-encoding"));
         }

         String contentLengthHeader = p51.h(response, "Content-Length");
         Long declaredLength;
         if (contentLengthHeader != null) {
            declaredLength = Cq1.a0(contentLengthHeader);
         } else {
            declaredLength = null;
         }

         long maxBytes = this.maxBytes;
         // With no Content-Length header, declaredLength stays null and this check is skipped,
         // leaving the wrapped source as the only limit.
         if (declaredLength != null && declaredLength > maxBytes) {
            response.close();
            throw new ArtImageRefusedException("art image refused: ".concat("size"));
         }

         r51 body = response.r;
         if (body == null) {
            return response;
         }

         // Wrap the body so reading stops past maxBytes
         n51 responseBuilder = response.v();
         pk source = body.o0();
         o01 limitedSource = Nh0.h(new SizeLimitedSource(source, maxBytes));
         PB0 contentType = body.n();
         long contentLength = body.h();
         responseBuilder.g = new I01(contentType, contentLength, limitedSource, 1);
         return responseBuilder.a();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Rethrows the Throwable as is, checked or not: the unchecked cast to T lets a checked
    * exception escape without a throws clause, and since this never returns, the throw at the call
    * site is never reached.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
