/*
 * Holds the latest screen state in LiveData and also forwards Success or Failure states to a
 * ResultSignal; the constructor dispatches INITIAL_STATE so observers get a value from the start.
 */
package app;

import androidx.lifecycle.MutableLiveData;

public class StateViewModel implements StateOwner {
  private final ResultSignal<StateOwner.State.Success> dispatcher;
  
  private final MutableLiveData<StateOwner.State> liveState = new MutableLiveData<>();
  
  public StateViewModel() {
    this.dispatcher = ResultSignal.create();
    dispatch(INITIAL_STATE);
  }
  
  /**
   * postValue updates asynchronously, so quick successive dispatches may reach observers only as
   * the last one; other state kinds update only liveState.
   */
  public void dispatch(StateOwner.State state) {
    this.liveState.postValue(state);
    if (state instanceof StateOwner.State.Success) {
      this.dispatcher.succeed((StateOwner.State.Success)state);
      return;
    }
    if (state instanceof StateOwner.State.Failure) {
      StateOwner.State.Failure failure = (StateOwner.State.Failure)state;
      this.dispatcher.fail(failure.getError());
    }
  }
}
