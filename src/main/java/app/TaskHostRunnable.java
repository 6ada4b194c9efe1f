/*
 * Wraps a TaskHost as a Runnable. Running it calls TaskHost.access$6200 on the stored host.
 */
package app;

final class TaskHostRunnable implements Runnable {
   private final TaskHost host;

   private TaskHostRunnable(TaskHost host) {
      this.host = host;
   }

   public static Runnable create(TaskHost host) {
      return new TaskHostRunnable(host);
   }

   @Override
   public void run() {
      TaskHost.access$6200(this.host);
   }
}
