/*
 * Coroutine body that switches navigation to the Guide section when given a positive index. After
 * navigating, it checks the current route: if the guide screen is now showing, it raises
 * guideFlag; otherwise it lowers both flags and hands the index to the controller.
 */
package unnamed;

public final class GuideSelectionJob extends LambdaImpl implements TwoArgFunction {
   public final int index;
   public final Navigator2 guideState;
   public final ObservableState selectedFlag;
   public final ObservableState guideFlag;
   public final AnimatableInt controller;

   public GuideSelectionJob(int index, Navigator2 guideState, ObservableState selectedFlag, ObservableState guideFlag, AnimatableInt controller, TaskContinuation completion) {
      super(2, completion);
      this.index = index;
      this.guideState = guideState;
      this.selectedFlag = selectedFlag;
      this.guideFlag = guideFlag;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      TaskScope scope = (TaskScope)p1;
      // invoke makes a fresh copy bound to the given continuation and runs it at once, always
      // returning Unit.
      GuideSelectionJob job = (GuideSelectionJob)this.create((TaskContinuation)p2, scope);
      UnitValue unit = UnitValue.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final TaskContinuation create(TaskContinuation completion, Object value) {
      ObservableState guideFlag = this.guideFlag;
      AnimatableInt controller = this.controller;
      return new GuideSelectionJob(this.index, this.guideState, this.selectedFlag, guideFlag, controller, completion);
   }

   @Override
   public final Object invokeSuspend(Object primary) {
      ResultChecks.throwOnFailure(primary);
      int index = this.index;
      // A zero or negative index leaves every flag, the controller and the navigator untouched.
      if(index > 0) {
         Boolean on = Boolean.TRUE;
         ObservableState selectedFlag = this.selectedFlag;
         selectedFlag.setValue(on);
         NavigationSection section = NavigationSection.Guide;
         Navigator2 guideState = this.guideState;
         NavigationUtils.navigateTo(guideState, section);
         RouteEntry currentEntry = guideState.getCurrentDestination();
         String route;
         String baseRoute;
         if(currentEntry != null && (route = currentEntry.route) != null) {
            // Only the part before '?' is compared, so a route like guide?channel=5 still counts
            // as the guide; a missing destination or route gives null, which never equals "guide".
            baseRoute = StringHelpers.substringBefore(route, '?');
         } else {
            baseRoute = null;
         }

         boolean onGuide = Checks.areEqual(baseRoute, "guide");
         ObservableState guideFlag = this.guideFlag;
         if(onGuide) {
            guideFlag.setValue(on);
         } else {
            Boolean off = Boolean.FALSE;
            selectedFlag.setValue(off);
            guideFlag.setValue(off);
            // The index reaches the controller only when navigation did not land on the guide, and
            // only after both flags were set back to false.
            this.controller.setValue(index);
         }
      }

      return UnitValue.INSTANCE;
   }
}
