/*
 * Reads the output field codes from an XML configuration file and merges caller-supplied
 * DataFields into that list. complete asks readFieldCodes for one empty DataField per matching
 * code, in document order. It then overwrites each entry that an origin field matches. The file is
 * found through the injected FileResolver, opened, parsed into a DOM, and queried with one XPath
 * expression. Any failure along this path is rethrown as a KmcRuntimeException with an
 * internal-error code.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import com.cyvaren.kmc.kut.utilities.error.ErrorInfo;
import com.cyvaren.kmc.kut.utilities.error.KmcRuntimeException;
import com.cyvaren.mobile.sdk._internal.extraction.id.DataFieldCompleter;
import com.cyvaren.mobile.sdk.capture.model.FieldLocation;
import com.cyvaren.mobile.sdk.extract.id.DataField;
import com.cyvaren.mobile.sdk.files.FileResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import javax.inject.Inject;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class IdAnalysisSource implements DataFieldCompleter {
    /**
     * Selects the code attribute of every field element, at any depth, whose isOutput attribute is
     * the string true and whose type attribute is the string 0.
     */
    private static final String OUTPUT_CODE_XPATH = "//field[@isOutput='true' and @type='0']/@code";
    private final FileResolver fileProvider;

    @Inject
    public IdAnalysisSource(FileResolver fileProvider) {
        this.fileProvider = fileProvider;
    }

    /**
     * Returns every output field declared in the configuration, with the given
     * fields put in place of the matching empty ones.
     */
    @Override
    public List<DataField> complete(String configFilename, List<DataField> originFields) {
        // A null input returns null before the configuration file is read, so a missing file
        // raises no error in this case.
        if (originFields == null) {
            return null;
        }
        List<DataField> allFieldsFromConfiguration = readFieldCodes(configFilename);
        for (DataField originField : originFields) {
            // indexOf relies on DataField equality and returns the first match only. An origin
            // field that matches nothing is dropped from the result, and if two configuration
            // entries are equal, only the first is replaced.
            int originIndex = allFieldsFromConfiguration.indexOf(originField);
            if (originIndex >= 0) {
                allFieldsFromConfiguration.set(originIndex, originField);
            }
        }
        return allFieldsFromConfiguration;
    }

    /**
     * Each code becomes a DataField with a null value, confidence 0.0 and an UNDEFINED location,
     * and the list keeps document order.
     */
    private List<DataField> readFieldCodes(final String path) {
        List<DataField> fields = new ArrayList<>();
        try {
            NodeList result = evaluateCodes(path);
            for (int i = 0; i < result.getLength(); i++) {
                String code = ((Attr) result.item(i)).getValue();
                fields.add(new DataField(code, null, 0.0, FieldLocation.UNDEFINED));
            }
            return fields;
        } catch (Exception e) {
            e.printStackTrace();
            KmcRuntimeException exception = new KmcRuntimeException(ErrorInfo.KMC_GN_INTERNAL_ERROR);
            exception.getErrorInfo().setErrCause(e.toString());
            throw exception;
        }
    }

    private NodeList evaluateCodes(final String configPath) throws XPathExpressionException, IOException, ParserConfigurationException, SAXException {
        XPath xPath = XPathFactory.newInstance().newXPath();
        // The expression is compiled before the file is resolved, so it does not depend on the
        // file being present.
        XPathExpression xPathExpression = xPath.compile(OUTPUT_CODE_XPATH);
        File configFile = resolveFile(configPath);
        FileInputStream fileStream = null;
        NodeList result;
        try {
            fileStream = new FileInputStream(configFile);
            Document doc = parseDocument(fileStream);
            // Evaluation runs while the stream is still open, but the node set comes from the
            // parsed DOM, so it stays usable after the close in the finally block.
            result = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);
        } finally {
            // The null check covers a FileInputStream constructor that failed; in every other case
            // the stream is closed whether parsing succeeds or fails.
            if (fileStream != null) {
                fileStream.close();
            }
        }
        return result;
    }

    private Document parseDocument(final FileInputStream fileStream) throws ParserConfigurationException, IOException, SAXException {
        // Uses a default factory with no settings changed, so namespace handling and validation
        // are left at their defaults.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        return builder.parse(fileStream);
    }

    private File resolveFile(final String configPath) {
        final File file = fileProvider.getFile(configPath);
        // Both a null result from the resolver and a path that does not exist on disk lead to the
        // same file-not-found error.
        if ((file == null) || !file.exists()) {
            throw new KmcRuntimeException(ErrorInfo.KMC_GN_FILE_NOT_FOUND);
        }
        return file;
    }
}
