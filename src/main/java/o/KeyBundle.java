package o;

public class KeyBundle
  extends BaseSequence
{
  private int version;
  private int keySize;
  private byte[] data;
  private byte[] salt;
  private byte[] nonce;
  private byte[] keyA;
  private byte[] keyB;
  
  /**
   * Parameter order differs from the encoded order, where the nonce comes last.
   */
  public KeyBundle(int version, int keySize, DataBytes dataBytes, KeyBlock keyBlock, KeyBytes keyBytesA, KeyBytes keyBytesB, SecretBytes secretBytes)
  {
    this.version = version;
    this.keySize = keySize;
    data = dataBytes.getBytes();
    salt = keyBlock.getSalt();
    nonce = secretBytes.getBytes();
    keyA = keyBytesA.getBytes();
    keyB = keyBytesB.getBytes();
  }
  
  /**
   * Positions 0 to 6 must match the order toEncodable writes; the nonce sits at 6.
   */
  private KeyBundle(MessageReader reader)
  {
    version = ((EncodedAlgorithm)reader.getElement(0)).intValue();
    keySize = ((EncodedAlgorithm)reader.getElement(1)).intValue();
    data = ((ExtensionSet)reader.getElement(2)).getOctets();
    salt = ((ExtensionSet)reader.getElement(3)).getOctets();
    keyA = ((ExtensionSet)reader.getElement(4)).getOctets();
    keyB = ((ExtensionSet)reader.getElement(5)).getOctets();
    nonce = ((ExtensionSet)reader.getElement(6)).getOctets();
  }
  
  /**
   * A KeyBundle is returned as is, any other non-null object is parsed, and null yields null.
   */
  public static KeyBundle getInstance(Object obj)
  {
    if ((obj instanceof KeyBundle)) {
      return (KeyBundle)obj;
    }
    if (obj != null) {
      return new KeyBundle(MessageReader.getInstance(obj));
    }
    return null;
  }
  
  @Override
  public EncodableObject toEncodableObject()
  {
    // Order is version, keySize, data, salt, keyA, keyB, nonce, which the reader depends on.
    EncodableVector builder = new EncodableVector();
    builder.add(new EncodedAlgorithm(version));
    builder.add(new EncodedAlgorithm(keySize));
    builder.add(new OctetStringEncoder(data));
    builder.add(new OctetStringEncoder(salt));
    builder.add(new OctetStringEncoder(keyA));
    builder.add(new OctetStringEncoder(keyB));
    builder.add(new OctetStringEncoder(nonce));
    return new MessageImpl(builder);
  }
  
  public int getVersion()
  {
    return version;
  }
  
  /**
   * Each getter builds a new wrapper object on every call.
   */
  public KeyBytes getKeyA()
  {
    return new KeyBytes(keyA);
  }
  
  public int getKeySize()
  {
    return keySize;
  }
  
  public DataBytes getData()
  {
    return new DataBytes(data);
  }
  
  /**
   * Pairs the salt with a fresh DataBytes built from the stored data.
   */
  public KeyBlock getKeyBlock()
  {
    return new KeyBlock(getData(), salt);
  }
  
  public KeyBytes getKeyB()
  {
    return new KeyBytes(keyB);
  }
  
  public SecretBytes getNonce()
  {
    return new SecretBytes(nonce);
  }
}
