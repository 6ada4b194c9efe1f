/*
 * Finds the scheduled work specs in the work database, passes them to the constraint proxies and a
 * ConstraintsTracker, and posts a delay_met command through the CommandDispatcher for each spec
 * that is due. A spec is due when its next run time has passed and it either has no constraints or
 * the tracker reports them met. Within one scheduleDelayMet call, tracking comes first, then
 * filtering and posting, then the tracker reset.
 */
package support;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.ConstraintProxy;

import java.util.ArrayList;
import java.util.List;

class DelayMetScheduler {

  private static final String TAG = WorkLogger.createTag("ConstraintsCmdHandler");

  private final Context context;
  private final int startId;
  private final CommandDispatcher processor;
  private final ConstraintsTracker constraintsTracker;

  DelayMetScheduler(
      Context context,
      int startId,
      CommandDispatcher delegator) {
    this.context = context;
    this.startId = startId;
    this.processor = delegator;
    this.constraintsTracker =
        new ConstraintsTracker(
            context,
            processor.getTaskExecutor(),
            null);
  }

  void scheduleDelayMet() {
    List<WorkSpecRecord> eligibleWorkSpecs =
        processor.getWorkManager().getDatabase().workSpecDao().getScheduledWork();

    // Constraint Proxies
    ConstraintProxy.CardSelected(context, eligibleWorkSpecs);

    // Start tracking the specs
    constraintsTracker.track(eligibleWorkSpecs);

    List<WorkSpecRecord> keepSpecIds = new ArrayList<>(eligibleWorkSpecs.size());
    long now = System.currentTimeMillis();
    for (WorkSpecRecord workSpec : eligibleWorkSpecs) {
      String workSpecId = workSpec.id;
      // Both conditions must hold. With now = 1000 and nextRunTime() = 1200, a spec is skipped
      // even if its constraints are met.
      if (now >= workSpec.nextRunTime()
          && (!workSpec.hasConstraints()
              || constraintsTracker.areConstraintsMet(workSpecId))) {
        keepSpecIds.add(workSpec);
      }
    }

    // Send a delay_met command for each eligible spec
    for (WorkSpecRecord workSpec : keepSpecIds) {
      String workSpecId = workSpec.id;
      Intent intent = CommandIntents.createDelayMetIntent(context, workSpecId);

      WorkLogger.get()
          .log(
              TAG, String.format("Creating a delay_met command for workSpec with id (%s)", workSpecId));
      // Commands are posted to the dispatcher rather than run inline, and each one carries the
      // startId given at construction.
      processor.post(
          new CommandDispatcher.AddCommandRunnable(
              processor, intent, startId));
    }

    // Cleanup references
    constraintsTracker.reset();
  }
}
