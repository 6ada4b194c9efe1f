package app;

import java.util.List;

public interface PipelineRequest extends Request, Pipeline {

    // Holds the default implementation of items() for this interface.
    public static final class Helper {
        public static List<TimeSpan> items(PipelineRequest $this) {
            ParameterChecks.checkParameter($this, "this");

            return Pipeline.Defaults.items((Pipeline) $this);
        }
    }
}
