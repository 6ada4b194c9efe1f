/*
 * Chooses a preview size from a list of candidate points. selectPreviewSize scans for an exact
 * full-HD match and falls back to findLargestSize only when none exists. findLargestSize ranks
 * candidates by x times y.
 */
package com.cyvaren.mobile.sdk._internal.impl.camera;

import android.graphics.Point;

import java.util.List;

import com.cyvaren.mobile.sdk._internal.camera.PreviewSizeSelector;

import javax.inject.Inject;

public class PreviewSizeSelectorImpl
    implements PreviewSizeSelector
{
  @Inject
  public PreviewSizeSelectorImpl( )
        { 
        }
  
  // Prefers a 1920x1080 size in either orientation, else the largest area.
  @Override
  public Point selectPreviewSize( List<Point> list, int width, int height )
        { 
          // List order decides among matches. For [1280x720, 1080x1920, 1920x1080], the first
          // full-HD entry, 1080x1920, is returned even if a larger size comes later.
          for( Point size : list )
          { 
            if( isFullHd( size ) )
            { 
              return size;
            } 
          } 
          return findLargestSize( list );
        }
  
  private boolean isFullHd( Point size )
        { 
          return (size.x == 1920 && size.y == 1080) || (size.x == 1080 && size.y == 1920);
        }
  
  private Point findLargestSize( List<Point> list )
        { 
          int largestArea = 0;
          // An empty list, or one where every area is 0, yields this new 0x0 point rather than
          // null.
          Point point = new Point(0, 0);
          for( Point p : list )
          { 
            int area = p.x * p.y;
            // The strict comparison keeps the earliest of equal areas: 1280x720 and 720x1280 both
            // have 921600, so the first one listed wins. For 640x480 (307200) and 1280x720, the
            // second is returned.
            if( area > largestArea)
            { 
              largestArea = area;
              point = p;
            } 
          }
          return point;
        }
}
