package app.codec2;

import app.codec.ClickHandler;
import app.encoding.EncoderConfig;
import app.messages.Record66;
import app.records.Record15;
import app.text.Record24;
import app.transform.ProtoMessage;

/**
 * Holds this package's encoder registrations, and through apply hands byte payloads back as they
 * are. FIRST, SECOND, THIRD and the default instance differ only in value, which apply does not
 * act on.
 */
public final class ProtoSchemaRegistry implements ProtoMessage {

    /**
     * Built when the class loads. Values 1, 2 and 3 set these apart from the default instance,
     * which uses 0.
     */
    public static final ProtoSchemaRegistry FIRST = new ProtoSchemaRegistry(1);
    public static final ProtoSchemaRegistry SECOND = new ProtoSchemaRegistry(2);
    public static final ProtoSchemaRegistry THIRD = new ProtoSchemaRegistry(3);
    /**
     * Null until initDefault runs.
     */
    public static ProtoSchemaRegistry instance;
    public final int value;

    /**
     * There is no range check, so any int is accepted, including the 0 used by initDefault.
     */
    public ProtoSchemaRegistry(int value) {
        this.value = value;
    }

    /**
     * Synchronized so two first callers cannot both create a default. Later calls keep whatever
     * instance is already set.
     */
    public static synchronized void initDefault() {
        if (instance == null) {
            instance = new ProtoSchemaRegistry(0);
        }
    }

    /**
     * Maps each class to its encoder singleton. Reading an INSTANCE field runs that encoder
     * class's static initializer on first use, so the first call here also runs their field
     * declarations. Every config filled by this method shares the same encoder objects.
     */
    public void registerSchemas(EncoderConfig Builder) {
        Builder.registerEncoder(Payload.class, PayloadEncoder.INSTANCE);
        Builder.registerEncoder(Record2.class, Record2Encoder.INSTANCE);
        Builder.registerEncoder(Record3.class, Record3Encoder.INSTANCE);
        Builder.registerEncoder(Record4.class, Record4Encoder.INSTANCE);
        Builder.registerEncoder(Record5.class, Record5Encoder.INSTANCE);
        Builder.registerEncoder(Record6.class, Record6Encoder.INSTANCE);
        Builder.registerEncoder(NavListParser.class, SchemaRegistrarD.INSTANCE);
        Builder.registerEncoder(NavNodeFilter.class, SchemaRegistrarB.INSTANCE);
        Builder.registerEncoder(Record9.class, Record9Encoder.INSTANCE);
        Builder.registerEncoder(LenientFormatter.class, LenientFormatterEncoder.INSTANCE);
        Builder.registerEncoder(MetaLookup.class, MetaLookupEncoder.INSTANCE);
        Builder.registerEncoder(EpubMetaConverter.class, EpubMetaConverterEncoder.INSTANCE);
        Builder.registerEncoder(Record13.class, Record13Encoder.INSTANCE);
        Builder.registerEncoder(Record14.class, SextupleDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(Record15.class, Record15Encoder.INSTANCE);
        Builder.registerEncoder(Record16.class, SeptupleDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(Record17.class, Record17Encoder.INSTANCE);
        Builder.registerEncoder(LanguageChecks.class, LanguageChecksEncoder.INSTANCE);
        Builder.registerEncoder(Record19.class, Record19Encoder.INSTANCE);
        Builder.registerEncoder(Record20.class, Record20Encoder.INSTANCE);
        Builder.registerEncoder(TypeSubstitutions.class, DefaultsRegistry5.INSTANCE);
        Builder.registerEncoder(Record22.class, Record22Encoder.INSTANCE);
        Builder.registerEncoder(TouchEventParser.class, DefaultsRegistry1.INSTANCE);
        Builder.registerEncoder(Record24.class, Record24Encoder.INSTANCE);
        Builder.registerEncoder(ReadiumStyleKt.class, SchemaRegistrarC.INSTANCE);
        Builder.registerEncoder(Record26.class, SchemaRegistrarA.INSTANCE);
        Builder.registerEncoder(Record27.class, Record27Encoder.INSTANCE);
        Builder.registerEncoder(KeyEventDispatcher.class, EncoderOf2.INSTANCE);
        Builder.registerEncoder(MotionEventSources.class, EncoderOf6.INSTANCE);
        Builder.registerEncoder(Record30.class, QuintupleDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(AbstractListenerStub.class, QuadDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(Record32.class, Record32Encoder.INSTANCE);
        Builder.registerEncoder(Record33.class, SextupleDescriptorRegistrarB.INSTANCE);
        Builder.registerEncoder(Record34.class, QuintupleDescriptorRegistrarB.INSTANCE);
        Builder.registerEncoder(Record35.class, Record35Encoder.INSTANCE);
        Builder.registerEncoder(Record36.class, Record36Encoder.INSTANCE);
        Builder.registerEncoder(Record37.class, Record37Encoder.INSTANCE);
        Builder.registerEncoder(Record38.class, Record38Encoder.INSTANCE);
        Builder.registerEncoder(RoundedCornerMapper.class, ProtoRegistrarFourB.INSTANCE);
        Builder.registerEncoder(TreeNodeConverter.class, TreeNodeConverterEncoder.INSTANCE);
        // MessageCodec1B.encode ends in an exception for any argument. The same holds for
        // MessageCodec1C and MessageCodec1A further down.
        Builder.registerEncoder(ImageCaptureConfigs.class, MessageCodec1B.INSTANCE);
        Builder.registerEncoder(NodeFlattener.class, ProtoRegistrarTwoB.INSTANCE);
        Builder.registerEncoder(CaptureLimits.class, MessageCodec1C.INSTANCE);
        Builder.registerEncoder(Record44.class, Record44Encoder.INSTANCE);
        Builder.registerEncoder(Messages.class, DefaultsRegistry2B.INSTANCE);
        Builder.registerEncoder(Record46.class, Record46Encoder.INSTANCE);
        Builder.registerEncoder(Record47.class, DefaultsRegistry2A.INSTANCE);
        Builder.registerEncoder(Record48.class, DefaultsRegistry3A.INSTANCE);
        Builder.registerEncoder(Record49.class, DefaultsRegistry3C.INSTANCE);
        Builder.registerEncoder(Record50.class, Record50Encoder.INSTANCE);
        Builder.registerEncoder(Record51.class, Record51Encoder.INSTANCE);
        Builder.registerEncoder(Record52.class, Record52Encoder.INSTANCE);
        Builder.registerEncoder(Record53.class, Record53Encoder.INSTANCE);
        Builder.registerEncoder(Record54.class, Record54Encoder.INSTANCE);
        Builder.registerEncoder(Record55.class, Record55Encoder.INSTANCE);
        Builder.registerEncoder(Record56.class, Record56Encoder.INSTANCE);
        Builder.registerEncoder(TypefaceCompatBase.class, TypefaceCompatBaseEncoder.INSTANCE);
        Builder.registerEncoder(Record58.class, Record58Encoder.INSTANCE);
        Builder.registerEncoder(TypefaceCompatUtil.class, TypefaceCompatUtilEncoder.INSTANCE);
        Builder.registerEncoder(Record60.class, Record60Encoder.INSTANCE);
        Builder.registerEncoder(NcxNavParser.class, NcxNavParserEncoder.INSTANCE);
        Builder.registerEncoder(ViewState.class, ViewStateEncoder.INSTANCE);
        Builder.registerEncoder(Resolver.class, ProtoRegistrarFour.INSTANCE);
        // MessageCodec6, MessageCodec5 and MessageCodec3 declare 6, 5 and 3 fields of Message2 in
        // their static blocks. Like the single-field codecs, they never return from encode.
        Builder.registerEncoder(Record64.class, MessageCodec6.INSTANCE);
        Builder.registerEncoder(Record65.class, ProtoRegistrarThree.INSTANCE);
        Builder.registerEncoder(Record66.class, MessageCodec5.INSTANCE);
        Builder.registerEncoder(ScrollMath.class, TripleDescriptorRegistrarAlt.INSTANCE);
        Builder.registerEncoder(Record68.class, SextupleDescriptorRegistrarAlt.INSTANCE);
        Builder.registerEncoder(Record69.class, MessageCodec3.INSTANCE);
        Builder.registerEncoder(Scope.class, EncoderOf7.INSTANCE);
        Builder.registerEncoder(Record71.class, Record71Encoder.INSTANCE);
        Builder.registerEncoder(Record72.class, Record72Encoder.INSTANCE);
        Builder.registerEncoder(Record73.class, Record73Encoder.INSTANCE);
        Builder.registerEncoder(Record74.class, PendingReply.INSTANCE);
        Builder.registerEncoder(Record75.class, Record75Encoder.INSTANCE);
        Builder.registerEncoder(ReadiumJsBridge.class, ReadiumJsBridgeEncoder.INSTANCE);
        Builder.registerEncoder(Record77.class, Record77Encoder.INSTANCE);
        Builder.registerEncoder(Record78.class, FourFieldEncoder.INSTANCE);
        Builder.registerEncoder(Record79.class, ThreeFieldEncoderAlt.INSTANCE);
        Builder.registerEncoder(Record80.class, FourFieldEncoderB.INSTANCE);
        Builder.registerEncoder(Record81.class, TwelveFieldEncoder.INSTANCE);
        Builder.registerEncoder(ClickHandler.class, ClickHandlerEncoder.INSTANCE);
        Builder.registerEncoder(Record83.class, Record83Encoder.INSTANCE);
        Builder.registerEncoder(NullChecks.class, NullChecksEncoder.INSTANCE);
        Builder.registerEncoder(CompactHashing.class, CompactHashingEncoder.INSTANCE);
        Builder.registerEncoder(Record86.class, SevenFieldEncoder.INSTANCE);
        Builder.registerEncoder(Record87.class, ThreeFieldEncoder.INSTANCE);
        Builder.registerEncoder(Record88.class, Record88Encoder.INSTANCE);
        Builder.registerEncoder(Hashing.class, HashingEncoder.INSTANCE);
        Builder.registerEncoder(Record90.class, Record90Encoder.INSTANCE);
        Builder.registerEncoder(Record91.class, Record91Encoder.INSTANCE);
        Builder.registerEncoder(Record92.class, DefaultsRegistry2D.INSTANCE);
        Builder.registerEncoder(HashUtils.class, HashUtilsEncoder.INSTANCE);
        Builder.registerEncoder(Record94.class, Record94Encoder.INSTANCE);
        Builder.registerEncoder(Record95.class, Record95Encoder.INSTANCE);
        Builder.registerEncoder(Record96.class, DefaultsRegistry6.INSTANCE);
        Builder.registerEncoder(Record97.class, Record97Encoder.INSTANCE);
        Builder.registerEncoder(Record98.class, Record98Encoder.INSTANCE);
        Builder.registerEncoder(Record99.class, EncoderOf3.INSTANCE);
        Builder.registerEncoder(Record100.class, ProtoRegistrarTwo.INSTANCE);
        Builder.registerEncoder(Record101.class, ProtoRegistrarOneB.INSTANCE);
        Builder.registerEncoder(Record102.class, Record102Encoder.INSTANCE);
        Builder.registerEncoder(CameraLensSelector2.class, MessageCodec1A.INSTANCE);
        Builder.registerEncoder(Record104.class, Record104Encoder.INSTANCE);
        Builder.registerEncoder(Record105.class, Record105Encoder.INSTANCE);
        Builder.registerEncoder(Record106.class, Record106Encoder.INSTANCE);
        Builder.registerEncoder(Record107.class, Record107Encoder.INSTANCE);
        Builder.registerEncoder(Record108.class, DefaultsRegistry3B.INSTANCE);
        Builder.registerEncoder(Record109.class, DefaultsRegistry2.INSTANCE);
        Builder.registerEncoder(Record110.class, Record110Encoder.INSTANCE);
        Builder.registerEncoder(DurationUnits.class, DurationUnitsEncoder.INSTANCE);
        Builder.registerEncoder(Record112.class, Record112Encoder.INSTANCE);
        Builder.registerEncoder(Record113.class, Record113Encoder.INSTANCE);
        Builder.registerEncoder(Record114.class, DefaultsRegistry1A.INSTANCE);
        Builder.registerEncoder(Record115.class, Record115Encoder.INSTANCE);
        Builder.registerEncoder(Record116.class, DefaultsRegistry2C.INSTANCE);
        Builder.registerEncoder(Record117.class, EncoderOf3Alt.INSTANCE);
        Builder.registerEncoder(WebViewClientHost.class, TripleDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(Record119.class, Record119Encoder.INSTANCE);
        Builder.registerEncoder(Record120.class, Record120Encoder.INSTANCE);
        Builder.registerEncoder(Record121.class, Record121Encoder.INSTANCE);
        Builder.registerEncoder(Record122.class, Record122Encoder.INSTANCE);
        Builder.registerEncoder(Record123.class, Record123Encoder.INSTANCE);
        Builder.registerEncoder(TaskUtils.class, TaskUtilsEncoder.INSTANCE);
        Builder.registerEncoder(Record125.class, Record125Encoder.INSTANCE);
        Builder.registerEncoder(Record126.class, Record126Encoder.INSTANCE);
        Builder.registerEncoder(Record127.class, Record127Encoder.INSTANCE);
        Builder.registerEncoder(Record128.class, Record128Encoder.INSTANCE);
        Builder.registerEncoder(Record129.class, SchemaRegistrarE.INSTANCE);
        Builder.registerEncoder(CameraLensSelector.class, ProtoRegistrarOne.INSTANCE);
        Builder.registerEncoder(Record131.class, Record131Encoder.INSTANCE);
        Builder.registerEncoder(CameraCapabilities.class, CameraCapabilitiesEncoder.INSTANCE);
        Builder.registerEncoder(Record133.class, Record133Encoder.INSTANCE);
        Builder.registerEncoder(Record134.class, Record134Encoder.INSTANCE);
        Builder.registerEncoder(Record135.class, Record135Encoder.INSTANCE);
        Builder.registerEncoder(Record136.class, SingleDescriptorRegistrar.INSTANCE);
        Builder.registerEncoder(Record137.class, Record137Encoder.INSTANCE);
        Builder.registerEncoder(Record138.class, Record138Encoder.INSTANCE);
        Builder.registerEncoder(Record139.class, Record139Encoder.INSTANCE);
        Builder.registerEncoder(AuthSession.class, AuthSessionEncoder.INSTANCE);
        Builder.registerEncoder(HtmlParser.class, HtmlParserEncoder.INSTANCE);
    }

    // Payload bytes are passed through unchanged.
    @Override
    public Object apply(Object obj) {
        // Both branches behave the same way. The cast checks the type and the same array object is
        // returned. A non-byte[] argument throws ClassCastException, and null comes back as null.
        switch (this.value) {
            case 2:
                byte[] bArr2 = (byte[]) obj;
                return bArr2;
            default:
                byte[] bArr3 = (byte[]) obj;
                return bArr3;
        }
    }
}
