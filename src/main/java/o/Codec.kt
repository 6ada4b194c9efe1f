/*
 * Builds streaming JSON parsers and generators over byte streams, strings and writers. Each public
 * factory method first creates an IOContext bound to this thread's buffer recycler, lets an
 * optional decorator wrap the raw input or output, and then hands both to a protected open hook
 * that builds the concrete parser or generator. The hooks read shared state set on this object:
 * the feature bitmasks, the value codec, the symbol table, the escapes and the printer. The
 * feature switches return `this`, so calls can be chained before any parser or generator is
 * created.
 */
package o

import com.fasterxml.jackson.core.JsonEncoding
import com.fasterxml.jackson.core.JsonParseException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Reader
import java.io.Serializable
import java.io.StringReader
import java.io.Writer
import java.lang.ref.SoftReference

/**
 * `codec` may be null; whatever it holds is handed to every parser and generator built here.
 */
open class Codec(protected var codec: ValueCodec? = null) : Serializable {
    protected var inputDecorator: InputDecorator? = null
    protected var escapes: Escapes? = null
    protected var decorator: Decorator? = null

    @Transient
    protected val symbolTable = SymbolTable.defaultTable()
    @Transient
    protected val cache = Cache.defaults()
    protected var parserFeatures = PARSER_DEFAULTS
    protected var parserFeatureMask = PARSER_FEATURE_DEFAULTS
    protected var generatorFeatures = GENERATOR_FEATURE_DEFAULTS
    protected var printer = DEFAULT_PRINTER

    /**
     * Only `codec` survives deserialization: features, decorators, escapes and printer on the
     * returned Codec are back at their defaults.
     */
    protected open fun readResolve(): Any {
        return Codec(codec)
    }

    fun isEnabled(feature: ParserFeature): Boolean {
        // Infix `and` binds tighter than `!=`, so this tests the feature's bit, e.g.
        // CANONICALIZE_FIELD_NAMES has mask 2, and with the defaults of 3, `3 and 2` = 2, which is
        // non-zero, so the result is true.
        return feature.mask() and parserFeatures != 0
    }

    fun configureGenerator(feature: Generator.Feature, state: Boolean): Codec {
        return if (state) {
            enableGenerator(feature)
        } else {
            disableGenerator(feature)
        }
    }

    open fun enableGenerator(feature: Generator.Feature): Codec {
        // Sets only this feature's bit, e.g. mask 4 with features 1 gives 5; enabling twice
        // changes nothing.
        generatorFeatures = feature.mask() or generatorFeatures
        return this
    }

    open fun disableGenerator(feature: Generator.Feature): Codec {
        // Clears only this feature's bit, e.g. mask 4 with features 5 gives `~4 and 5` = 1.
        generatorFeatures = feature.mask().inv() and generatorFeatures
        return this
    }

    @Throws(IOException::class, JsonParseException::class)
    open fun createParser(stream: InputStream): Parser {
        // The context is built with managed = false because the stream comes from the caller; the
        // String overload passes true for the reader it creates itself.
        val ioContext = createContext(stream, false)
        // The decorator runs after the context exists, so it receives that context and may return
        // a replacement stream.
        return createParser(
            if (inputDecorator != null) inputDecorator!!.decorate(ioContext, stream) else stream,
            ioContext
        )
    }

    @Throws(IOException::class, JsonParseException::class)
    open fun createParser(text: String): Parser {
        val stringReader: Reader = StringReader(text)
        val ioContext = createContext(stringReader, true)
        return createParser(
            if (inputDecorator != null) inputDecorator!!.decorate(ioContext, stringReader)
            else stringReader, ioContext
        )
    }

    @Throws(IOException::class)
    open fun createGenerator(stream: OutputStream, encoding: JsonEncoding): Generator {
        val ioContext = createContext(stream, false)
        ioContext.setEncoding(encoding)
        // UTF-8 output goes straight to the byte-stream generator; any other encoding is first
        // wrapped in a Writer by createWriterFor.
        if (encoding == JsonEncoding.UTF8) {
            return createGenerator(
                if (decorator != null) decorator!!.decorate(ioContext, stream) else stream,
                ioContext
            )
        }
        val writer = createWriterFor(stream, encoding, ioContext)
        return createGenerator(
            if (decorator != null) decorator!!.decorate(ioContext, writer) else writer,
            ioContext
        )
    }

    @Throws(IOException::class, JsonParseException::class)
    protected open fun createParser(stream: InputStream, ioContext: IOContext): Parser {
        return createParserLegacy(stream, ioContext)
    }

    @Deprecated("Deprecated")
    @Throws(IOException::class, JsonParseException::class)
    protected open fun createParserLegacy(stream: InputStream, ioContext: IOContext): Parser {
        // The CANONICALIZE and INTERN flags are read when the parser is built, so later changes to
        // them do not affect parsers already created.
        return ParserFactory(ioContext, stream)
            .build(
                parserFeatureMask, codec, cache, symbolTable,
                isEnabled(ParserFeature.CANONICALIZE_FIELD_NAMES),
                isEnabled(ParserFeature.INTERN_FIELD_NAMES)
            )
    }

    @Throws(IOException::class, JsonParseException::class)
    protected open fun createParser(reader: Reader, ioContext: IOContext): Parser {
        return createParserFromReader(reader, ioContext)
    }

    @Deprecated("Deprecated")
    @Throws(IOException::class, JsonParseException::class)
    protected open fun createParserFromReader(reader: Reader, ioContext: IOContext): Parser {
        // The reader parser gets a symbol table derived from the shared one, using the current
        // CANONICALIZE and INTERN flags.
        return ReaderParser(
            ioContext, parserFeatureMask, reader, codec,
            symbolTable.derive(
                isEnabled(ParserFeature.CANONICALIZE_FIELD_NAMES),
                isEnabled(ParserFeature.INTERN_FIELD_NAMES)
            )
        )
    }

    @Throws(IOException::class)
    protected open fun createGenerator(writer: Writer, ioContext: IOContext): Generator {
        return createGeneratorLegacy(writer, ioContext)
    }

    @Deprecated("Deprecated")
    @Throws(IOException::class)
    protected open fun createGeneratorLegacy(writer: Writer, ioContext: IOContext): Generator {
        val writerGenerator = WriterGenerator(ioContext, generatorFeatures, codec, writer)
        escapes?.also {
            writerGenerator.setEscapes(it)
        }
        // This is an identity check, so a printer is installed only when one other than the
        // default instance has been set.
        if (printer !== DEFAULT_PRINTER) {
            writerGenerator.setPrettyPrinter(printer)
        }
        return writerGenerator
    }

    @Deprecated("Deprecated")
    @Throws(IOException::class)
    protected open fun createGenerator(stream: OutputStream, ioContext: IOContext): Generator {
        val streamGenerator = StreamGenerator(ioContext, generatorFeatures, codec, stream)
        escapes?.also {
            streamGenerator.setEscapes(it)
        }
        if (printer !== DEFAULT_PRINTER) {
            streamGenerator.setPrettyPrinter(printer)
        }
        return streamGenerator
    }

    @Throws(IOException::class)
    protected open fun createWriterFor(stream: OutputStream, encoding: JsonEncoding, ioContext: IOContext): Writer {
        return if (encoding == JsonEncoding.UTF8) {
            // Non-UTF-8 encodings use the JDK writer, looked up by the encoding's Java charset
            // name.
            UTF8Writer(ioContext, stream)
        } else OutputStreamWriter(stream, encoding.javaName())
    }

    protected open fun createContext(source: Any?, managed: Boolean): IOContext {
        return IOContext(bufferRecycler(), source, managed)
    }

    // One recycler per thread, held softly so it can be collected under memory pressure.
    open fun bufferRecycler(): BufferRecycler {
        val softReference = BUFFER_POOL.get()
        val bufferRecycler = softReference?.get()
        // A null here means either this thread has no recycler yet or the soft reference was
        // cleared; a new one is then stored for later calls on the same thread.
        return if (bufferRecycler == null) {
            BufferRecycler().also {
                BUFFER_POOL.set(SoftReference(it))
            }
        } else {
            bufferRecycler
        }
    }

    enum class ParserFeature private constructor(private val enabledByDefault: Boolean) {
        INTERN_FIELD_NAMES(true), CANONICALIZE_FIELD_NAMES(true);

        companion object {
            @JvmStatic
            fun collectDefaults(): Int {
                var flags = 0
                // With both features enabled by default, the result is 1 or 2 = 3.
                for (feature in entries) {
                    if (feature.isEnabledByDefault()) {
                        flags = flags or feature.mask()
                    }
                }
                return flags
            }
        }

        fun isEnabledByDefault(): Boolean {
            return enabledByDefault
        }

        fun mask(): Int {
            // Each constant gets its own bit from its position: INTERN_FIELD_NAMES is 1 and
            // CANONICALIZE_FIELD_NAMES is 2, so reordering the constants changes stored masks.
            return 1 shl ordinal
        }
    }

    companion object {
        private const val serialVersionUID = 8726401676402117450L
        protected val PARSER_DEFAULTS = ParserFeature.collectDefaults()
        protected val PARSER_FEATURE_DEFAULTS = Parser.Feature.defaultMask()
        protected val GENERATOR_FEATURE_DEFAULTS = Generator.Feature.defaultMask()
        private val DEFAULT_PRINTER = Printer.DEFAULT
        /**
         * The recyclers are held per thread and softly referenced, so they are neither shared
         * across threads nor kept alive under memory pressure.
         */
        protected val BUFFER_POOL = ThreadLocal<SoftReference<BufferRecycler>?>()
    }
}
