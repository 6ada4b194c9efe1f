/*
 * Event subclass passing three strings to EventTracker.Event; the FileListFragment parameter is
 * unused.
 */
package o;

class StringFileRecord4
  extends EventTracker.Event
{
  StringFileRecord4(FileListFragment paramPDF, String paramString1, String paramString2, String paramString3)
  {
    super(paramString1, paramString2, paramString3);
  }
}
