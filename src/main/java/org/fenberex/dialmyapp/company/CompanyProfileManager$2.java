package org.fenberex.dialmyapp.company;

import android.widget.Toast;

import java.io.File;
import java.util.Collection;

import common.FileSearch;
import common.NameFilter;
import common.SearchMode;

class CompanyProfileManager$2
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
	      Collection<File> found = FileSearch.find(new File(name), new NameFilter("dma.external.predefined.json"), SearchMode.FILES);
	      if (!found.isEmpty())
	      {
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
