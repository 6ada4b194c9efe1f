/*
 * Keeps numbered boolean flags as bits of one int, where flag n lives at bit mask 1 << (n - 1).
 * Each setter goes through setBit and does nothing while frozen is true. createDefault sets flags
 * 3 to 6 and 9 to 12 on a fresh set, and hasAnySetFlag checks flags 9 to 12.
 */
package o;

public class FlagSet
{
  /**
   * -4 is ...11111100 in two's complement, so flags 1 and 2 start clear and every higher flag
   * starts set; createDefault therefore leaves the value at -4.
   */
  private int flags = -4;
  private boolean frozen = false;
  
  public FlagSet()
  {
    flags = -4;
  }
  
  public FlagSet(int flags)
  {
    this.flags = flags;
  }
  
  private boolean getBit(int bit)
  {
    // The subtraction binds tighter than the shift, and the shift binds tighter than &, so for bit
    // 9 this tests flags & 256.
    return (1 << bit - 1 & flags) != 0;
  }
  
  private boolean setBit(int bit, boolean enabled)
  {
    int updated;
    if (enabled) {
      updated = flags | 1 << bit - 1;
    } else {
      updated = flags & ~(1 << bit - 1);
    }
    flags = updated;
    // Returns whether the bit is set after the update, which always equals enabled; the setters
    // ignore it.
    return (updated & 1 << bit - 1) != 0;
  }
  
  public static FlagSet createDefault()
  {
    FlagSet flagSet = new FlagSet();
    flagSet.setFlag11(true);
    flagSet.setFlag5(true);
    flagSet.setFlag10(true);
    flagSet.setFlag9(true);
    flagSet.setFlag4(true);
    flagSet.setFlag6(true);
    flagSet.setFlag3(true);
    flagSet.setFlag12(true);
    return flagSet;
  }
  
  public int getFlags()
  {
    return flags;
  }
  
  public void setFlag3(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(3, enabled);
  }
  
  public void setFlag4(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(4, enabled);
  }
  
  public void setFlag5(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(5, enabled);
  }
  
  public void setFlag6(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(6, enabled);
  }
  
  public boolean getFlag9()
  {
    return getBit(9);
  }
  
  public void setFlag9(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(9, enabled);
  }
  
  public boolean getFlag10()
  {
    return getBit(10);
  }
  
  public void setFlag10(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(10, enabled);
  }
  
  public boolean getFlag11()
  {
    return getBit(11);
  }
  
  public void setFlag11(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(11, enabled);
  }
  
  public boolean getFlag12()
  {
    return getBit(12);
  }
  
  public void setFlag12(boolean enabled)
  {
    if (frozen) {
      return;
    }
    setBit(12, enabled);
  }
  
  /**
   * Flags 9 to 12 are checked in order and the first set one ends the search; for the default
   * value -4 this returns true.
   */
  protected boolean hasAnySetFlag()
  {
    if (getFlag9()) {
      return true;
    }
    if (getFlag10()) {
      return true;
    }
    if (getFlag11()) {
      return true;
    }
    return getFlag12();
  }
}
