/*
 * Resolves objects for pages of a PDF reader. createPages builds one ObjectPage for each
 * cross-reference entry. Each entry is parsed into a message whose rating gives either a reference
 * with a number and a generation or a fallback number. resolve casts the incoming value to a
 * ResolvedRequest and resolves it against the base class's trailer dictionary and cache. It also
 * passes an object chosen from the reader's current resolve request: the request's options are
 * used when present, otherwise the object goes through resolveRef, which always throws a
 * CMSException.
 */
package o;

import java.io.IOException;
import java.util.List;

import org.bouncycastle.cms.CMSException;

public class ObjectPage extends BaseResolver
{
    private PdfReader reader;
    private ProtoBytes bytes;

    ObjectPage(PdfReader reader, PdfObjectRef originator, ProtoBytes bytes, ObjectCache cache, ObjectFilter filter,
               ParseOptions options) {
        // The trailer dictionary, cache, filter and options go to the base class, whose
        // trailerDict and baseCache fields resolve reads later.
        super(reader.getTrailerDict(), cache, filter, options);
        this.reader = reader;
        objectRef = originator;
        this.bytes = bytes;
    }

    /*
    Resolves with the request's options when present, otherwise from its object reference
     */
    private ResolvedObject resolveObject(ObjectCache cache, ResolveRequest resolveRequest)
    throws CMSException, IOException {
        ResolveOptions resolveOptions = resolveRequest.getOptions();
        if ( resolveOptions != null )
            return resolveWithOptions(cache, resolveOptions);

        ObjectRef refAssociation = resolveRequest.getPrice();
        // With a reference, its number and its source's generation form the id; without one, only
        // the default reference's number is used.
        return refAssociation != null ? resolveRef(new ObjectId(refAssociation.getNumber(), refAssociation.getSource().getGeneration())) :
                resolveRef(new ObjectId(resolveRequest.getDefaultRef().getNumber()));
    }

    private ResolvedObject resolveWithOptions(ObjectCache cache, ResolveOptions options) {
        return new ResolvedObject(cache, options.getSource().getValue());
    }

    static void createPages(List list, PdfReader reader, ObjectCache cache, ObjectFilter filter,
                            ParseOptions options) {
        ProtoReader xref = reader.getXrefTable();
        // Pages are appended in xref table order. The list is raw, so no element type is checked.
        for ( int i = 0; i < xref.size(); i++ ) {
            RatingMessage message = RatingMessage.parse(xref.get(i));

            RefChoice rating = message.getRating();
            ObjectRef refAssociation = rating.getPrice();
            ObjectRequest objectRequest;
            if ( refAssociation != null )
                objectRequest = new ObjectRequest(refAssociation.getNumber(),
                        refAssociation.getSource().getGeneration());
            else
                objectRequest = new ObjectRequest(rating.getFallback().getValue().getNumber());

            // The request built above becomes the page's originator, and the message's page
            // reference becomes its bytes.
            list.add(new ObjectPage(reader, objectRequest, message.getPageRef(), cache,
                    filter, options));
        }
    }

    /*
    Resolution by object id is not supported
     */
    private ResolvedObject resolveRef(ObjectId refAssociation)
    throws CMSException {
        throw new CMSException("No support for 'originator' as IssuerAndSerialNumber or SubjectKeyIdentifier");
    }

    @Override
    protected ResolvedValue resolve(PdfObjectValue value) throws CMSException, IOException
    {
        ResolvedRequest request = (ResolvedRequest) value;
        ObjectCache cache = request.getCache();
        // The request's own cache only builds the resolved object, while the base cache is passed
        // separately. The reader's resolve request is read at each call, not when the page was
        // created.
        return request.resolveWith(trailerDict, baseCache,
                resolveObject(cache, reader.getResolveRequest()),
                reader.getExtraData(), bytes.getValue());
    }
}
