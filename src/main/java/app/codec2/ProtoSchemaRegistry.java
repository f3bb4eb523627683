/*
 * Serves two roles. registerSchemas pairs a long, fixed list of classes with encoder singletons on
 * an EncoderConfig, and apply implements ProtoMessage by returning its byte-array payload. Three
 * numbered constants exist, plus a lazily created instance with value 0. The value field only
 * selects a branch in apply. Callers that need the shared instance must call initDefault first,
 * because instance starts null.
 */
package app.codec2;

import app.codec.ClickHandler;
import app.encoding.EncoderConfig;
import app.messages.Record66;
import app.records.Record15;
import app.text.Record24;
import app.transform.ProtoMessage;

public final class ProtoSchemaRegistry implements ProtoMessage {

    /**
     * The numbers 1 to 3 are stored in value and compared only in apply.
     */
    public static final ProtoSchemaRegistry FIRST = new ProtoSchemaRegistry(1);
    public static final ProtoSchemaRegistry SECOND = new ProtoSchemaRegistry(2);
    public static final ProtoSchemaRegistry THIRD = new ProtoSchemaRegistry(3);
    /**
     * Public and mutable. It stays null until initDefault runs, and nothing here resets it.
     */
    public static ProtoSchemaRegistry instance;
    /**
     * Fixed at construction, and the only thing that tells instances apart.
     */
    public final int value;

    public ProtoSchemaRegistry(int value) {
        this.value = value;
    }

    /**
     * Synchronized on the class, so concurrent first calls create a single instance. Later calls
     * leave the existing one untouched.
     */
    public static synchronized void initDefault() {
        if (instance == null) {
            instance = new ProtoSchemaRegistry(0);
        }
    }

    /**
     * Each call pairs a key class with one encoder singleton. The registry keeps no record of what
     * it registered, so the builder holds the only copy of the mapping. The calls run in the
     * listed order on every invocation, so calling this twice repeats each registration on the
     * builder.
     */
    public void registerSchemas(EncoderConfig builder) {
        // Reading each INSTANCE field triggers that encoder class's initialization on first use.
        // For the codecs in this package, that runs their static blocks.
        builder.registerEncoder(Payload.class, PayloadEncoder.INSTANCE);
        builder.registerEncoder(Record2.class, Record2Encoder.INSTANCE);
        builder.registerEncoder(Record3.class, Record3Encoder.INSTANCE);
        builder.registerEncoder(Record4.class, Record4Encoder.INSTANCE);
        builder.registerEncoder(Record5.class, Record5Encoder.INSTANCE);
        builder.registerEncoder(Record6.class, Record6Encoder.INSTANCE);
        // Classes in this package, such as the parser and filter, serve as keys here and are
        // paired with registrar singletons, not with their own logic.
        builder.registerEncoder(NavListParser.class, SchemaRegistrarD.INSTANCE);
        builder.registerEncoder(NavNodeFilter.class, SchemaRegistrarB.INSTANCE);
        builder.registerEncoder(Record9.class, Record9Encoder.INSTANCE);
        builder.registerEncoder(LenientFormatter.class, LenientFormatterEncoder.INSTANCE);
        builder.registerEncoder(MetaLookup.class, MetaLookupEncoder.INSTANCE);
        builder.registerEncoder(EpubMetaConverter.class, EpubMetaConverterEncoder.INSTANCE);
        builder.registerEncoder(Record13.class, Record13Encoder.INSTANCE);
        builder.registerEncoder(Record14.class, SextupleDescriptorRegistrar.INSTANCE);
        // Record15, Record24, Record66 and ClickHandler are imported from other packages. The
        // remaining keys are unqualified names with no import, so they resolve within app.codec2.
        builder.registerEncoder(Record15.class, Record15Encoder.INSTANCE);
        builder.registerEncoder(Record16.class, SeptupleDescriptorRegistrar.INSTANCE);
        builder.registerEncoder(Record17.class, Record17Encoder.INSTANCE);
        builder.registerEncoder(LanguageChecks.class, LanguageChecksEncoder.INSTANCE);
        builder.registerEncoder(Record19.class, Record19Encoder.INSTANCE);
        builder.registerEncoder(Record20.class, Record20Encoder.INSTANCE);
        builder.registerEncoder(TypeSubstitutions.class, DefaultsRegistry5.INSTANCE);
        builder.registerEncoder(Record22.class, Record22Encoder.INSTANCE);
        builder.registerEncoder(TouchEventParser.class, DefaultsRegistry1.INSTANCE);
        builder.registerEncoder(Record24.class, Record24Encoder.INSTANCE);
        builder.registerEncoder(ReadiumStyleKt.class, SchemaRegistrarC.INSTANCE);
        builder.registerEncoder(Record26.class, SchemaRegistrarA.INSTANCE);
        builder.registerEncoder(Record27.class, Record27Encoder.INSTANCE);
        builder.registerEncoder(KeyEventDispatcher.class, EncoderOf2.INSTANCE);
        builder.registerEncoder(MotionEventSources.class, EncoderOf6.INSTANCE);
        builder.registerEncoder(Record30.class, QuintupleDescriptorRegistrar.INSTANCE);
        builder.registerEncoder(AbstractListenerStub.class, QuadDescriptorRegistrar.INSTANCE);
        builder.registerEncoder(Record32.class, Record32Encoder.INSTANCE);
        builder.registerEncoder(Record33.class, SextupleDescriptorRegistrarB.INSTANCE);
        builder.registerEncoder(Record34.class, QuintupleDescriptorRegistrarB.INSTANCE);
        builder.registerEncoder(Record35.class, Record35Encoder.INSTANCE);
        builder.registerEncoder(Record36.class, Record36Encoder.INSTANCE);
        builder.registerEncoder(Record37.class, Record37Encoder.INSTANCE);
        builder.registerEncoder(Record38.class, Record38Encoder.INSTANCE);
        builder.registerEncoder(RoundedCornerMapper.class, ProtoRegistrarFourB.INSTANCE);
        builder.registerEncoder(TreeNodeConverter.class, TreeNodeConverterEncoder.INSTANCE);
        // ImageCaptureConfigs and CaptureLimits map to the one-field codecs 1B and 1C, whose
        // encode throws for any value.
        builder.registerEncoder(ImageCaptureConfigs.class, MessageCodec1B.INSTANCE);
        builder.registerEncoder(NodeFlattener.class, ProtoRegistrarTwoB.INSTANCE);
        builder.registerEncoder(CaptureLimits.class, MessageCodec1C.INSTANCE);
        builder.registerEncoder(Record44.class, Record44Encoder.INSTANCE);
        builder.registerEncoder(Messages.class, DefaultsRegistry2B.INSTANCE);
        builder.registerEncoder(Record46.class, Record46Encoder.INSTANCE);
        builder.registerEncoder(Record47.class, DefaultsRegistry2A.INSTANCE);
        builder.registerEncoder(Record48.class, DefaultsRegistry3A.INSTANCE);
        builder.registerEncoder(Record49.class, DefaultsRegistry3C.INSTANCE);
        builder.registerEncoder(Record50.class, Record50Encoder.INSTANCE);
        builder.registerEncoder(Record51.class, Record51Encoder.INSTANCE);
        builder.registerEncoder(Record52.class, Record52Encoder.INSTANCE);
        builder.registerEncoder(Record53.class, Record53Encoder.INSTANCE);
        builder.registerEncoder(Record54.class, Record54Encoder.INSTANCE);
        builder.registerEncoder(Record55.class, Record55Encoder.INSTANCE);
        builder.registerEncoder(Record56.class, Record56Encoder.INSTANCE);
        builder.registerEncoder(TypefaceCompatBase.class, TypefaceCompatBaseEncoder.INSTANCE);
        builder.registerEncoder(Record58.class, Record58Encoder.INSTANCE);
        builder.registerEncoder(TypefaceCompatUtil.class, TypefaceCompatUtilEncoder.INSTANCE);
        builder.registerEncoder(Record60.class, Record60Encoder.INSTANCE);
        builder.registerEncoder(NcxNavParser.class, NcxNavParserEncoder.INSTANCE);
        builder.registerEncoder(ViewState.class, ViewStateEncoder.INSTANCE);
        builder.registerEncoder(Resolver.class, ProtoRegistrarFour.INSTANCE);
        // MessageCodec6, MessageCodec5 and MessageCodec3 declare 6, 5 and 3 @Protobuf fields in
        // their static blocks. Like the single-field codecs, they never return from encode.
        builder.registerEncoder(Record64.class, MessageCodec6.INSTANCE);
        builder.registerEncoder(Record65.class, ProtoRegistrarThree.INSTANCE);
        builder.registerEncoder(Record66.class, MessageCodec5.INSTANCE);
        builder.registerEncoder(ScrollMath.class, TripleDescriptorRegistrarAlt.INSTANCE);
        builder.registerEncoder(Record68.class, SextupleDescriptorRegistrarAlt.INSTANCE);
        builder.registerEncoder(Record69.class, MessageCodec3.INSTANCE);
        builder.registerEncoder(Scope.class, EncoderOf7.INSTANCE);
        builder.registerEncoder(Record71.class, Record71Encoder.INSTANCE);
        builder.registerEncoder(Record72.class, Record72Encoder.INSTANCE);
        builder.registerEncoder(Record73.class, Record73Encoder.INSTANCE);
        builder.registerEncoder(Record74.class, PendingReply.INSTANCE);
        builder.registerEncoder(Record75.class, Record75Encoder.INSTANCE);
        builder.registerEncoder(ReadiumJsBridge.class, ReadiumJsBridgeEncoder.INSTANCE);
        builder.registerEncoder(Record77.class, Record77Encoder.INSTANCE);
        builder.registerEncoder(Record78.class, FourFieldEncoder.INSTANCE);
        builder.registerEncoder(Record79.class, ThreeFieldEncoderAlt.INSTANCE);
        builder.registerEncoder(Record80.class, FourFieldEncoderB.INSTANCE);
        builder.registerEncoder(Record81.class, TwelveFieldEncoder.INSTANCE);
        builder.registerEncoder(ClickHandler.class, ClickHandlerEncoder.INSTANCE);
        builder.registerEncoder(Record83.class, Record83Encoder.INSTANCE);
        builder.registerEncoder(NullChecks.class, NullChecksEncoder.INSTANCE);
        builder.registerEncoder(CompactHashing.class, CompactHashingEncoder.INSTANCE);
        builder.registerEncoder(Record86.class, SevenFieldEncoder.INSTANCE);
        builder.registerEncoder(Record87.class, ThreeFieldEncoder.INSTANCE);
        builder.registerEncoder(Record88.class, Record88Encoder.INSTANCE);
        builder.registerEncoder(Hashing.class, HashingEncoder.INSTANCE);
        builder.registerEncoder(Record90.class, Record90Encoder.INSTANCE);
        builder.registerEncoder(Record91.class, Record91Encoder.INSTANCE);
        builder.registerEncoder(Record92.class, DefaultsRegistry2D.INSTANCE);
        builder.registerEncoder(HashUtils.class, HashUtilsEncoder.INSTANCE);
        builder.registerEncoder(Record94.class, Record94Encoder.INSTANCE);
        builder.registerEncoder(Record95.class, Record95Encoder.INSTANCE);
        builder.registerEncoder(Record96.class, DefaultsRegistry6.INSTANCE);
        builder.registerEncoder(Record97.class, Record97Encoder.INSTANCE);
        builder.registerEncoder(Record98.class, Record98Encoder.INSTANCE);
        builder.registerEncoder(Record99.class, EncoderOf3.INSTANCE);
        builder.registerEncoder(Record100.class, ProtoRegistrarTwo.INSTANCE);
        builder.registerEncoder(Record101.class, ProtoRegistrarOneB.INSTANCE);
        builder.registerEncoder(Record102.class, Record102Encoder.INSTANCE);
        // CameraLensSelector2 gets MessageCodec1A, the third one-field codec. CameraLensSelector,
        // further down, is paired with a different registrar.
        builder.registerEncoder(CameraLensSelector2.class, MessageCodec1A.INSTANCE);
        builder.registerEncoder(Record104.class, Record104Encoder.INSTANCE);
        builder.registerEncoder(Record105.class, Record105Encoder.INSTANCE);
        builder.registerEncoder(Record106.class, Record106Encoder.INSTANCE);
        builder.registerEncoder(Record107.class, Record107Encoder.INSTANCE);
        builder.registerEncoder(Record108.class, DefaultsRegistry3B.INSTANCE);
        builder.registerEncoder(Record109.class, DefaultsRegistry2.INSTANCE);
        builder.registerEncoder(Record110.class, Record110Encoder.INSTANCE);
        builder.registerEncoder(DurationUnits.class, DurationUnitsEncoder.INSTANCE);
        builder.registerEncoder(Record112.class, Record112Encoder.INSTANCE);
        builder.registerEncoder(Record113.class, Record113Encoder.INSTANCE);
        builder.registerEncoder(Record114.class, DefaultsRegistry1A.INSTANCE);
        builder.registerEncoder(Record115.class, Record115Encoder.INSTANCE);
        builder.registerEncoder(Record116.class, DefaultsRegistry2C.INSTANCE);
        builder.registerEncoder(Record117.class, EncoderOf3Alt.INSTANCE);
        builder.registerEncoder(WebViewClientHost.class, TripleDescriptorRegistrar.INSTANCE);
        builder.registerEncoder(Record119.class, Record119Encoder.INSTANCE);
        builder.registerEncoder(Record120.class, Record120Encoder.INSTANCE);
        builder.registerEncoder(Record121.class, Record121Encoder.INSTANCE);
        builder.registerEncoder(Record122.class, Record122Encoder.INSTANCE);
        builder.registerEncoder(Record123.class, Record123Encoder.INSTANCE);
        builder.registerEncoder(TaskUtils.class, TaskUtilsEncoder.INSTANCE);
        builder.registerEncoder(Record125.class, Record125Encoder.INSTANCE);
        builder.registerEncoder(Record126.class, Record126Encoder.INSTANCE);
        builder.registerEncoder(Record127.class, Record127Encoder.INSTANCE);
        builder.registerEncoder(Record128.class, Record128Encoder.INSTANCE);
        builder.registerEncoder(Record129.class, SchemaRegistrarE.INSTANCE);
        builder.registerEncoder(CameraLensSelector.class, ProtoRegistrarOne.INSTANCE);
        builder.registerEncoder(Record131.class, Record131Encoder.INSTANCE);
        builder.registerEncoder(CameraCapabilities.class, CameraCapabilitiesEncoder.INSTANCE);
        builder.registerEncoder(Record133.class, Record133Encoder.INSTANCE);
        builder.registerEncoder(Record134.class, Record134Encoder.INSTANCE);
        builder.registerEncoder(Record135.class, Record135Encoder.INSTANCE);
        builder.registerEncoder(Record136.class, SingleDescriptorRegistrar.INSTANCE);
        builder.registerEncoder(Record137.class, Record137Encoder.INSTANCE);
        builder.registerEncoder(Record138.class, Record138Encoder.INSTANCE);
        builder.registerEncoder(Record139.class, Record139Encoder.INSTANCE);
        builder.registerEncoder(AuthSession.class, AuthSessionEncoder.INSTANCE);
        builder.registerEncoder(HtmlParser.class, HtmlParserEncoder.INSTANCE);
    }

    // Payload bytes are passed through unchanged.
    @Override
    public Object apply(Object payload) {
        // Every value other than 2, including 0 from initDefault and the constants 1 and 3, takes
        // the default branch. Both branches return the payload cast to byte[]: a non-array payload
        // throws ClassCastException, and a null payload comes back as null.
        switch (this.value) {
            case 2:
                return (byte[]) payload;
            default:
                return (byte[]) payload;
        }
    }
}
