/*
 * Opens the TV stream picker from a JSON payload in the launch intent, restores its stream list,
 * then shows the picker full screen. onCreate decodes StreamPickerLaunchArgs from the LAUNCH_ARGS
 * string extra. Because streams are not serialized, it either fetches them from the view model by
 * the payload's streamsRef, or accepts the payload only when its raw JSON has no non-empty streams
 * array. Any failure along the way leaves args null and finishes the activity before the window is
 * touched.
 */
package com.dordavan.feature.streampicker.tv;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import unnamed.ActivityCompanion;
import unnamed.BaseHiltActivity;
import unnamed.CachedListViewModel;
import unnamed.ComposableLambda;
import unnamed.ComposeSetup;
import unnamed.DecorViewHolder;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi302;
import unnamed.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import unnamed.JsonCodec;
import unnamed.JsonElementKt;
import unnamed.SettingsStore;
import unnamed.Reflection;
import unnamed.StreamPickerAction;
import unnamed.StreamPickerContent;
import unnamed.ViewModelLazy;
import unnamed.WindowSetup;

@AndroidEntryPoint
public final class TvStreamPickerActivity extends BaseHiltActivity {

   public static final ActivityCompanion Companion = new ActivityCompanion();

   public SettingsStore settingsRepository;

   /**
    * Supplies the CachedListViewModel; onCreate reads it through getValue before decoding because
    * the relay lookup needs it.
    */
   public final ViewModelLazy viewModel$delegate;


   public TvStreamPickerActivity() {
      super(3);
      final StreamPickerAction factoryProducer = new StreamPickerAction(this, 0);
      this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CachedListViewModel.class),
         new StreamPickerAction(this, 1), factoryProducer, new StreamPickerAction(this, 2));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StreamPickerLaunchArgs.Companion companion = StreamPickerLaunchArgs.Companion;
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
      CachedListViewModel viewModel = (CachedListViewModel) this.viewModel$delegate.getValue();
      String encodedArgs = intent.getStringExtra("com.dordavan.feature.streampicker.tv.LAUNCH_ARGS");
      StreamPickerLaunchArgs args = null;

      if (encodedArgs != null) {
         Object decoded;
         try {
            // Any decoding error, such as malformed JSON or a missing required element, is caught
            // and turned into a failure value instead of propagating.
            decoded = (StreamPickerLaunchArgs) JsonCodec.DEFAULT.decodeFromString(encodedArgs, companion.serializer());
         } catch (Throwable e) {
            decoded = InsetsController.createFailure(e);
         }
         // A failure value becomes null, which ends in finish().
         StreamPickerLaunchArgs relayLoaded = (StreamPickerLaunchArgs) (decoded instanceof kotlin.Result.Failure ? null : decoded);
         if (relayLoaded != null) {
            String relayId = relayLoaded.streamsRef;
            if (relayId == null) {
               // Streams are not part of the serialized form, so a payload that carries them
               // inline without a relay reference cannot be restored.
               Object hasInlineStreams;
               try {
                  // Parses the payload a second time as a raw JSON object to look at the streams
                  // key, which the serializer ignores.
                  Object streams = JsonElementKt.getJsonObject(JsonCodec.DEFAULT.parseToJsonElement(encodedArgs)).get("streams");
                  JsonArray streamArray;
                  if (streams instanceof JsonArray) {
                     streamArray = (JsonArray) streams;
                  } else {
                     streamArray = null;
                  }
                  hasInlineStreams = streamArray != null && !streamArray.isEmpty();
               } catch (Throwable e) {
                  hasInlineStreams = InsetsController.createFailure(e);
               }
               // If this check itself fails, the payload counts as having no inline streams and is
               // accepted.
               Boolean fallback = Boolean.FALSE;
               if (!(Boolean) (hasInlineStreams instanceof kotlin.Result.Failure ? fallback : hasInlineStreams)) {
                  args = relayLoaded;
               }
            } else {
               // A null result from removeRelay means nothing is stored under relayId, and the
               // activity finishes.
               List relayedStreams = viewModel.removeRelay(relayId);
               if (relayedStreams != null) {
                  args = StreamPickerLaunchArgs.copy$default(relayLoaded, relayedStreams, null, 524255);
               }
            }
         }
      }

      // Finishing here skips all window and content setup.
      if (args == null) {
         finish();
         return;
      }

      // Lets content draw behind the system bars before they are hidden.
      WindowSetup.setDecorFitsSystemWindows(this.getWindow(), false);
      final Window window = this.getWindow();
      View decorView = this.getWindow().getDecorView();
      DecorViewHolder viewHolder = new DecorViewHolder(decorView);
      int sdkInt = Build.VERSION.SDK_INT;
      InsetsController controller;
      // Picks the controller by SDK level, with separate branches for 35 and up, 30 to 34, 26 to
      // 29, and below 26.
      if (sdkInt >= 35) {
         controller = new InsetsControllerApi302(window, viewHolder, 1);
      } else if (sdkInt >= 30) {
         controller = new InsetsControllerApi30(window, viewHolder, 1);
      } else if (sdkInt >= 26) {
         controller = new InsetsControllerApi26(window, viewHolder, 0);
      } else {
         controller = new InsetsControllerApi30(window, viewHolder, 0);
      }
      controller.hideSystemBars();
      controller.applySwipeBehavior();

      StreamPickerContent content = new StreamPickerContent(this, args);
      ComposeSetup.setContent(this, new ComposableLambda(62354994, content, true));
   }
}
