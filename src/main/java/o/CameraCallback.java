/*
 * Callback for camera commands: reports when a command starts and finishes, and creates a Runnable
 * from a Listener that receives load, data, change and command-selection events.
 */
package o;

public interface CameraCallback extends BaseCallback {
   void onCommand(CommandType command);

   Runnable createTask(CameraCallback.Listener listener);

   void onCommandFinished(CommandType command);

   interface Listener {
      void onLoad();

      void onData();

      void onChanged(boolean value);

      void onCommandSelected(CommandType command);
   }
}
