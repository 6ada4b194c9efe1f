package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TitleList extends getQueueTitle implements isCaptioningEnabled {
   public int size;
   public getQueueTitle[] children;

   public TitleList() {
      this.children = new getQueueTitle[4];
      this.size = 0;
   }

   @Override
   public void Data(getQueueTitle title) {
      if (title != this && title != null) {
         int count = this.size;
         getQueueTitle[] current = this.children;
         if (count + 1 > current.length) {
            this.children = Arrays.copyOf(current, current.length * 2);
         }

         getQueueTitle[] grown = this.children;
         count = this.size;
         grown[count] = title;
         this.size = count + 1;
      }
   }

   @Override
   public void Data(getQueueTitle title, HashMap<getQueueTitle, getQueueTitle> map) {
      super.Data(title, map);
      TitleList source = (TitleList)title;
      this.size = 0;
      int count = source.size;

      for(int i = 0; i < count; ++i) {
         this.Data(map.get(source.children[i]));
      }

   }

   @Override
   public void BaseActivity() {
      this.size = 0;
      Arrays.fill(this.children, null);
   }

   @Override
   public void GradientDnsDTO(getPlaybackState state) {
   }

   public void visitAll(ArrayList<sendCommand> list, int mode, sendCommand command) {
      for(int i = 0; i < this.size; ++i) {
         command.CardSelected(this.children[i]);
      }

      for(int i = 0; i < this.size; ++i) {
         prepareFromSearch.GradientCard0(this.children[i], mode, list, command);
      }

   }

   public int getExtras(int orientation) {
      for(int i = 0; i < this.size; ++i) {
         getQueueTitle child = this.children[i];
         if (orientation == 0 && child.CardSelected_3 != -1) {
            return child.CardSelected_3;
         }

         if (orientation == 1 && child.onLoadChildren != -1) {
            return child.onLoadChildren;
         }
      }

      return -1;
   }
}
