/*
 * Builds CMS signed data for one signer. generate asks the subclass for an output, may write
 * wrapper-encoded content into its stream, and then finishes it with the configured generator;
 * getEncoded turns that result into bytes.
 */
package support;

import java.io.IOException;

import org.bouncycastle.cms.CMSException;

public abstract class CmsSignedDataBuilder {

    protected AlgorithmList signatureAlgorithms;
    protected AlgorithmList digestAlgorithms;
    protected GeneratorConfig generatorConfig;
    protected ContentDescriptor content;
    private ContentOutput currentOutput;
    private ContentWrapper wrapper;

    CmsSignedDataBuilder(AlgorithmList aSignatureAlgorithms,
                         AlgorithmList aDigestAlgorithms,
                         GeneratorConfig config,
                         ContentWrapper wrapper) {
        digestAlgorithms = aDigestAlgorithms;
        signatureAlgorithms = aSignatureAlgorithms;
        this.generatorConfig = config;
        this.wrapper = wrapper;
    }

    protected abstract ContentOutput createOutput(SignerConfig signer)
            throws CMSException, IOException;

    public ContentDescriptor getContent() {
        return content;
    }

    /**
     * There are three cases: with no wrapper the output is finished as is; with an enabled wrapper
     * the encoding of an empty string is written first; with a disabled wrapper the output is
     * never finished and only the built configuration is wrapped.
     */
    public ContentInfo generate(SignerConfig signer) throws CMSException, IOException {
        this.currentOutput = createOutput(signer);

        if (this.wrapper == null) {
            return new ContentInfo(this.currentOutput.finish(generatorConfig.build()));
        }

        if (this.wrapper.isEnabled()) {
            currentOutput.getStream().write(wrapper.getEncoder().encode(""));
            return new ContentInfo(this.currentOutput.finish(generatorConfig.build()));
        }

        return new ContentInfo(generatorConfig.build());
    }
    public byte[] getEncoded(SignerConfig signer) throws CMSException {
        try {
            return EncodingUtil.encode(generate(signer).getStructure());
        } catch (IOException ex) {
            throw new CMSException("unable to parse internal stream: " + ex.getMessage(), ex);
        }
    }
}
