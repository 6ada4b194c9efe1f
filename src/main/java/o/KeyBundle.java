/*
 * Holds a key made of two ints and five byte arrays, and converts it to and from an encodable
 * sequence. One constructor takes the encoded bytes of the given BouncyCastle objects. getInstance
 * decodes the same fields by position from a MessageReader. toEncodableObject writes them back in
 * the reader's order: version, keySize, data, salt, keyA, keyB, nonce. The getters rebuild a new
 * BouncyCastle object from the stored bytes on each call.
 */
package o;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.Permutation;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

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
   * The keyBlock polynomial is stored as salt and the secretBytes matrix is stored as nonce.
   */
  public KeyBundle(int version, int keySize, GF2mField dataBytes, PolynomialGF2mSmallM keyBlock, Permutation keyBytesA, Permutation keyBytesB, GF2Matrix secretBytes)
  {
    this.version = version;
    this.keySize = keySize;
    data = dataBytes.getEncoded();
    salt = keyBlock.getEncoded();
    nonce = secretBytes.getEncoded();
    keyA = keyBytesA.getEncoded();
    keyB = keyBytesB.getEncoded();
  }
  
  /**
   * Each element index must match the position used in toEncodableObject. Element 6 holds nonce,
   * even though nonce is the third byte field assigned in the other constructor.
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
   * An existing KeyBundle is returned as is, null gives null, and any other object is parsed as a
   * sequence.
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
    // The order of these adds sets the element indices that the reader constructor depends on;
    // reordering them breaks round-tripping.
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
  
  public Permutation getKeyA()
  {
    return new Permutation(keyA);
  }
  
  public int getKeySize()
  {
    return keySize;
  }
  
  public GF2mField getData()
  {
    return new GF2mField(data);
  }
  
  /**
   * Pairs the salt with a fresh GF2mField built from the stored data.
   */
  public PolynomialGF2mSmallM getKeyBlock()
  {
    // The polynomial bytes are decoded over the field, so data has to be stored as well as salt.
    return new PolynomialGF2mSmallM(getData(), salt);
  }
  
  public Permutation getKeyB()
  {
    return new Permutation(keyB);
  }
  
  public GF2Matrix getNonce()
  {
    return new GF2Matrix(nonce);
  }
}
