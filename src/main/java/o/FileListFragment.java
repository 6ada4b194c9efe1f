package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * The PDF files handed to this screen in its arguments ({@link #ARG_FILES}), their names one a line.
 * Its events go to the app's event bus, as the screens' postEvent does.
 */
public class FileListFragment extends Fragment {
    public static final String ARG_FILES = "files";

    private final LinkedList<File> files = new LinkedList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        Serializable handed = arguments != null ? arguments.getSerializable(ARG_FILES) : null;
        if (handed instanceof Collection) {
            for (Object file : (Collection<?>) handed) {
                if (file instanceof File) {
                    files.add((File) file);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        for (File file : files) {
            TextView name = new TextView(content.getContext());
            name.setText(file.getName());
            content.addView(name);
        }
        return content;
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    static List<File> access$6200(FileListFragment fragment) {
        return fragment.files;
    }

    static Context access$13000(FileListFragment fragment) {
        return fragment.requireContext();
    }
}
