/*
 * Searches each directory in names, including all subdirectories, for a file named
 * dma.external.predefined.json and imports the first match through the manager. manager and names
 * must be set before run. A successful import shows a toast on the UI thread and ends the search.
 * A failed import, or an exception, which is logged, moves on to the next directory.
 */
package org.fenberex.dialmyapp.company;

import android.widget.Toast;

import java.io.File;
import java.util.Collection;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;

class ExternalProfilesImportTask
  implements Runnable
{
  CompanyProfileManager manager;
  String[] names;

  @Override
  public void run()
  {
	  for (String name : names)
	  {
	    try
	    {
	      Collection<File> found = FileUtils.listFiles(new File(name), new NameFileFilter("dma.external.predefined.json"), TrueFileFilter.INSTANCE);
	      if (!found.isEmpty())
	      {
	        // Only the first matching file per directory is tried; with several matches, which one
	        // comes first is not defined here.
	        File file = found.iterator().next();
	        if (manager.importProfiles(file))
	        {
	          manager.application.runOnUiThread(new Runnable()
	          {
	            @Override
	            public void run()
	            {
	              Toast.makeText(manager.application, "Found Acme profiles and imported successfully.", Toast.LENGTH_LONG).show();
	            }
	          });
	          // The first successful import ends the search, so later directories are never
	          // scanned.
	          return;
	        }
	      }
	    }
	    catch (Exception localException)
	    {
	      manager.e(localException);
	    }
	  }
  }
}
