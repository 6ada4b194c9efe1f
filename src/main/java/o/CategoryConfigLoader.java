/*
 * Reads a bundled raw JSON resource with Gson into a CategoryUtils object and keeps the last
 * result in a field.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CategoryConfigLoader {
  private Context context;
  
  /**
   * Null until load runs; each load call re-reads and re-parses the resource and overwrites this
   * field.
   */
  CategoryUtils categories;
  
  public CategoryConfigLoader(Context paramContext) {
    this.context = paramContext;
  }
  
  // Parses the bundled raw JSON resource into CategoryUtils.
  public CategoryUtils load() {
    InputStreamReader inputStreamReader = new InputStreamReader(this.context.getResources().openRawResource(R.raw.category_config_loader_input_stream_reader));
    try {
      this.categories = (CategoryUtils)(new Gson()).fromJson(new BufferedReader(inputStreamReader), CategoryUtils.class);
    } finally {
      // Runs even when Gson throws, so the stream is always closed; an IOException from closing is
      // ignored.
      try {
        inputStreamReader.close();
      } catch (IOException iOException) {}
    }
    return this.categories;
  }
}
