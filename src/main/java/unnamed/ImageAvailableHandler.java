/*
 * Proxy handler that reacts only to onImageAvailable: it takes the second argument as a Bitmap and
 * posts a DispatchTask2 with code 12 to the target's handler. Every method call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
   public final ImageListener target;

   public ImageAvailableHandler(ImageListener target) {
      this.target = target;
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) {
      ImageListener target = this.target;
      if (method.getName().equals("onImageAvailable")) {
         Bitmap logo = (Bitmap)args[1];
         target.handler.post(new DispatchTask2(target, 12, logo));
      }

      return null;
   }
}
