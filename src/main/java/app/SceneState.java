/*
 * Tracks which scene is current for a ViewGroup by storing it in the group's tag under
 * transition_current_scene.
 */
package app;

import android.view.ViewGroup;

public class SceneState {
    private Runnable exitAction;
    private ViewGroup sceneRoot;

    public void exit() {
        // The exit action runs only while this state is still the one recorded on its root.
        if (this.sceneRoot == null || getCurrent(this.sceneRoot) != this || this.exitAction == null) {
            return;
        }
        this.exitAction.run();
    }

    static void setCurrent(ViewGroup viewGroup, SceneState sceneState) {
        viewGroup.setTag(R.id.transition_current_scene, sceneState);
    }

    public static SceneState getCurrent(ViewGroup viewGroup) {
        return (SceneState) viewGroup.getTag(R.id.transition_current_scene);
    }
}
