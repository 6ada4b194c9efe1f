/*
 * Parses a signed content structure into its certificates, signer infos and a signer store, and
 * keeps the original structure so that it can be encoded again. The constructor does all of the
 * parsing, and the byte-array constructor only reads the bytes first and passes the result on.
 */
package support;

import java.io.IOException;

import org.bouncycastle.cms.CMSException;

public class CmsContent implements EncodedContent
{
   SignerStore signerStore;

   ContentInfo contentInfo;

   private SignerInfos signerInfos;

   private Certificates certificates;

   private Formatter formatter;

   public CmsContent(ContentInfo contentInfo) throws CMSException {

      this.contentInfo = contentInfo;
      try {
         ContentParser parser = ContentParser.parse(contentInfo.getContent());

         // Certificates stay null when the content has no certificate data.
         if (parser.getCertificateData() != null)
         {
            this.certificates = new Certificates(parser.getCertificateData());
         }

         Formatter storeFormatter = parser.getFormatter();

         SignedHeader header = parser.getHeader();

         this.signerInfos = header.getSignerInfos();

         CertificateWrapper wrapper = new CertificateWrapper(header.getBody().getData());

         // The signer infos go in twice, as a direct argument and inside the source with the body
         // wrapper.
         this.signerStore = SignerStoreFactory.build(storeFormatter, this.signerInfos, new SignerStoreFactory.Source(this.signerInfos, wrapper));

         this.formatter = parser.getExtraFormatter();

      }
      catch (ClassCastException e) {

         // Parse errors that appear as casting or argument failures are all reported as one
         // CMSException.
         throw new CMSException("Malformed content.", e);
      }
      catch (IllegalArgumentException e) {

         throw new CMSException("Malformed content.", e);
      }
   }

   public CmsContent(byte[] bytes) throws CMSException {

      this(ContentReader.read(bytes));
   }

   @Override
   public byte[] getEncoded() throws IOException {

      return this.contentInfo.getEncoded();
   }

   public SignerStore getSignerStore() {
      return this.signerStore;
   }
}
