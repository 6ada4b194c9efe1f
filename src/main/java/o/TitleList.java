/*
 * A constraint-layout helper widget that keeps a growable array of child widgets and feeds them to
 * grouping analysis. add appends and doubles capacity when full. copy rebuilds the list from
 * another instance through the widget map. visitAll groups the children and then walks their
 * dependents. getExtras reports the first group number already assigned to a child.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.Helper;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TitleList extends ConstraintWidget implements Helper {
   public int size;
   public ConstraintWidget[] children;

   public TitleList() {
      this.children = new ConstraintWidget[4];
      this.size = 0;
   }

   @Override
   public void add(ConstraintWidget title) {
      // Null and the widget itself are skipped, so the helper never contains itself.
      if (title != this && title != null) {
         int count = this.size;
         ConstraintWidget[] current = this.children;
         // Capacity starts at 4 and doubles when full, so the fifth add grows the array from 4 to
         // 8 slots.
         if (count + 1 > current.length) {
            this.children = Arrays.copyOf(current, current.length * 2);
         }

         ConstraintWidget[] grown = this.children;
         count = this.size;
         grown[count] = title;
         this.size = count + 1;
      }
   }

   @Override
   public void copy(ConstraintWidget title, HashMap<ConstraintWidget, ConstraintWidget> map) {
      super.copy(title, map);
      TitleList source = (TitleList)title;
      // size is reset first, so copying replaces rather than appends. Children missing from map
      // come back as null, which add drops, so the copy can be shorter than the source.
      this.size = 0;
      int count = source.size;

      for(int i = 0; i < count; ++i) {
         this.add(map.get(source.children[i]));
      }

   }

   @Override
   public void removeAllIds() {
      this.size = 0;
      // Clearing the slots as well as size drops references to old widgets, while capacity stays
      // unchanged.
      Arrays.fill(this.children, null);
   }

   @Override
   public void updateConstraints(ConstraintWidgetContainer state) {
   }

   public void visitAll(ArrayList<WidgetGroup> list, int mode, WidgetGroup command) {
      // All children go into command before any dependents are searched, so each child is already
      // grouped when findDependents runs.
      for(int i = 0; i < this.size; ++i) {
         command.add(this.children[i]);
      }

      for(int i = 0; i < this.size; ++i) {
         Grouping.findDependents(this.children[i], mode, list, command);
      }

   }

   public int getExtras(int orientation) {
      for(int i = 0; i < this.size; ++i) {
         ConstraintWidget child = this.children[i];
         // Orientation 0 reads horizontalGroup and 1 reads verticalGroup, where -1 means
         // unassigned. -1 is also returned when no child has a group or the orientation is neither
         // value.
         if (orientation == 0 && child.horizontalGroup != -1) {
            return child.horizontalGroup;
         }

         if (orientation == 1 && child.verticalGroup != -1) {
            return child.verticalGroup;
         }
      }

      return -1;
   }
}
