package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Defines the maximum-bitrate slider setting. The constructor checks that there are at least two
 * stops, that their tokens are unique, and that one stop has the token "none", whose position
 * becomes defaultIndex. Title and description are fixed strings. Equality and hashing depend only
 * on the stops list.
 */
public final class MaxBitrateSlider implements SettingDefinition {
   public final int defaultIndex;
   public final ArrayList stops;

   public MaxBitrateSlider(ArrayList stops) {
      this.stops = stops;
      if (stops.size() < 2) {
         throw new IllegalArgumentException("a slider needs at least two stops");
      }

      ArrayList tokens = new ArrayList(Pv.D0(stops, 10));
      for (SliderStop stop : (ArrayList<SliderStop>)stops) {
         tokens.add(stop.token);
      }

      // Tokens are gathered in stop order, and a size mismatch after Nv.S0 is rejected as
      // duplicate tokens.
      if (Nv.S0(tokens).size() != this.stops.size()) {
         throw new IllegalArgumentException("slider stop tokens must be unique");
      }

      ArrayList current = this.stops;
      // The outer loop only checks that a "none" stop exists; the inner pass then counts its
      // position, e.g. tokens 10, 25, none give defaultIndex 2.
      if (!current.isEmpty()) {
         for (SliderStop stop : (ArrayList<SliderStop>)current) {
            if (Cd0.u(stop.token, "none")) {
               Iterator iterator = this.stops.iterator();
               int index = 0;

               while(true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }

                  if (Cd0.u(((SliderStop)iterator.next()).token, "none")) {
                     break;
                  }

                  ++index;
               }

               this.defaultIndex = index;
               return;
            }
         }
      }

      // Reached when no stop matches "none", so every slider must contain that stop.
      throw new IllegalArgumentException("slider default 'none' is not one of its stops".toString());
   }

   @Override
   public final String getDescription() {
      return "Set it just below your internet speed.";
   }

   @Override
   public final String getTitle() {
      return "Maximum bitrate";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxBitrateSlider)) {
         return false;
      } else {
         MaxBitrateSlider slider = (MaxBitrateSlider)other;
         slider.getClass();
         // Only the stops take part; all other reported properties are constants.
         if (!this.stops.equals(slider.stops)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Apart from the stops hash, every term is a fixed constant, so sliders with equal stops
      // hash equally, matching equals.
      return (((this.stops.hashCode() + (-557674777 + 381876869) * 31) * 31 + 3387192) * 31 + 1567) * 31 - 751977284;
   }

   @Override
   public final String toString() {
      // The key, default and end labels are literal text, not fields.
      return "Slider(key=playback.maxBitrateMbps, title=Maximum bitrate, description=Set it just below your internet speed., stops="
            + this.stops + ", default=none, startLabel=10, endLabel=No limit)";
   }
}
