package o;

final class DataMatrixAsciiEncoder implements setWebColor {
   private static char randomizeChar(char ch, int position) {
      int randomized = ch + (position * 149 % 255 + 1);
      if (randomized <= 255) {
         return (char)randomized;
      }

      randomized -= 256;
      return (char)randomized;
   }

   @Override
   public void GradientCard0(getYAxis context) {
      StringBuilder buffer = new StringBuilder();
      // Placeholder for the length field
      buffer.append('\u0000');

      while(context.Phones()) {
         char ch = context.Data();
         buffer.append(ch);
         context.CardSelected++;
         int newMode = setDrawWeb.GradientCard0(context.GradientCard0(), context.CardSelected, this.GradientCard0());
         if (newMode != this.GradientCard0()) {
            context.Data(0);
            break;
         }
      }

      int dataCount = buffer.length();
      --dataCount;
      int currentSize = context.GradientCard1() + dataCount + 1;
      context.GradientCard0(currentSize);
      boolean mustPad;
      if (context.TextIconView().Data() - currentSize > 0) {
         mustPad = true;
      } else {
         mustPad = false;
      }

      if (context.Phones() || mustPad) {
         if (dataCount <= 249) {
            buffer.setCharAt(0, (char)dataCount);
         } else {
            if (dataCount > 1555) {
               StringBuilder message = new StringBuilder();
               message.append("Message length not in valid ranges: ");
               message.append(dataCount);
               throw new IllegalStateException(message.toString());
            }

            buffer.setCharAt(0, (char)(dataCount / 250 + 249));
            buffer.insert(1, (char)(dataCount % 250));
         }
      }

      int length = buffer.length();

      for(int i = 0; i < length; ++i) {
         context.GradientCard1(randomizeChar(buffer.charAt(i), context.GradientCard1() + 1));
      }

   }

   public int GradientCard0() {
      return 5;
   }
}
