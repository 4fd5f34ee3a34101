package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.MediaCodecInfo
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.dordavan.core.entitlement.api.IntegritySignal
import `j$`.util.Optional
import java.io.File
import java.util.Locale
import java.util.zip.ZipFile
import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.EmptyObjectSerializer as SingletonSerializer

class DispatchingCallable(@JvmField val kind: Int, @JvmField val source: Any?) : ActionCallback {
    override fun produce(): Any? {
        return when (kind) {
            0 -> {val ctx = source as ProcessExitStore
                ctx.context.getSharedPreferences("dordavan_process_exit", Context.MODE_PRIVATE)
            }
            1 -> {
                val ctx = source as NativeEnvironmentCheck
                val pm = ctx.context.packageManager
                val info = pm.getApplicationInfo(ctx.context.packageName, 0)
                val apk = info.sourceDir
                val abi = when (info.nativeLibraryDir?.let { File(it).name }) {
                    "x86_64" -> "x86_64"
                    "arm64" -> "arm64-v8a"
                    "arm" -> "armeabi-v7a"
                    else -> null
                }
                var presence = LibraryPresence.UNREADABLE
                if (apk != null && abi != null) {
                    ZipFile(apk).use { z ->
                        if (z.getEntry("AndroidManifest.xml") != null) {
                            presence = if (z.getEntry("lib/$abi/libsy_env.so") == null) LibraryPresence.ABSENT else LibraryPresence.PRESENT
                        }
                    }
                }
                presence
            }
            2 -> {val jv = source as Computation
                val b = jv.evaluate()
                b
            }
            3 -> Extensions.fromArray(source as Array<*>)
            4 -> source as PresetValue
            5 -> {
                val fnInit = BitmapFactory.Options()
                val result = source as ImageDecodeTask
                val source1 = result.source.openSource()
                // The buffered source is peeked twice: once to decode the bounds and once to
                // parse the EXIF data, before it is consumed by the final decode.
                val size = ExceptionCatchingSource(source1)
                val src = Sources.buffer(size)
                fnInit.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(src.peek(), 1), null, fnInit)
                (size.exception as Exception?)?.let { throw it }
                fnInit.inJustDecodeBounds = false

                // Only read EXIF metadata if the image format can contain it.
                val mimeType = fnInit.outMimeType
                val mightContainExif = when (result.exifPolicy.kind) {
                    0 -> mimeType != null &&
                        (mimeType == "image/jpeg" ||
                            mimeType == "image/webp" ||
                            mimeType == "image/heic" ||
                            mimeType == "image/heif")
                    else -> true
                }
                val exif: ExifData = if (mightContainExif) {
                    val exifReader = ExifReader(ExifStream(SourceInputStream(src.peek(), 1)))
                    val flipAttribute = exifReader.getAttribute("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                        flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exifReader.getAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.getIntValue(exifReader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(rotationDegrees, isFlipped)
                } else {
                    ExifData.NONE
                }

                (size.exception as Exception?)?.let { throw it }
                fnInit.inMutable = false

                val decodeOptions = result.options
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpaceKey = DecoderExtras.colorSpace
                    (ImageKit.getExtra(decodeOptions, colorSpaceKey) as ColorSpace?)?.let {
                        BitmapOptionsCompat.setColorSpace(fnInit, it)
                    }
                }
                fnInit.inPremultiplied = ImageKit.getExtra(decodeOptions, DecoderExtras.premultipliedBitmap) as Boolean

                var config = ImageKit.getExtra(decodeOptions, DecoderExtras.bitmapConfig) as Bitmap.Config?
                val isRotated = exif.rotationDegrees > 0
                val isFlipped = exif.isFlipped
                // Flipping and rotating need a software ARGB_8888 bitmap.
                if ((isFlipped || isRotated) && (config == null || Extensions.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                if (ImageKit.getExtra(decodeOptions, DecoderExtras.allowRgb565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 &&
                    fnInit.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                fnInit.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 &&
                        fnInit.outConfig == Bitmap.Config.RGBA_F16 &&
                        config != Bitmap.Config.HARDWARE
                    ) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                // Calculate the image's sample size and density scale.
                var srcWidth = fnInit.outWidth
                var srcHeight = fnInit.outHeight
                if (srcWidth > 0 && srcHeight > 0) {
                    if (exif.rotationDegrees == 90 || exif.rotationDegrees == 270) {
                        val rotatedWidth = srcHeight
                        srcHeight = srcWidth
                        srcWidth = rotatedWidth
                    }
                    val sizeBound = ImageKit.getExtra(decodeOptions, SizeExtras.sizeBound) as TargetSize?
                    // The destination size comes back packed: width in the high, height in the low 32 bits.
                    val dstSize = DecodeSizing.computeDstSize(
                        srcWidth,
                        srcHeight,
                        decodeOptions.size,
                        decodeOptions.scale,
                        sizeBound,
                    )
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (decodeOptions.scale.ordinal) {
                        0 -> minOf(widthRatio, heightRatio)
                        1 -> maxOf(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Ensure we don't set an invalid sample size of 0.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    fnInit.inSampleSize = sampleSize

                    val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                    var scale = when (decodeOptions.scale.ordinal) {
                        0 -> maxOf(widthScale, heightScale)
                        1 -> minOf(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (decodeOptions.precision == DecodePrecision.INEXACT && scale > 1.0) {
                        scale = 1.0
                    }
                    val isScaled = scale != 1.0
                    fnInit.inScaled = isScaled
                    if (isScaled) {
                        if (scale > 1.0) {
                            fnInit.inDensity = Rounding.roundToInt(Int.MAX_VALUE / scale)
                            fnInit.inTargetDensity = Int.MAX_VALUE
                        } else {
                            fnInit.inDensity = Int.MAX_VALUE
                            fnInit.inTargetDensity = Rounding.roundToInt(Int.MAX_VALUE * scale)
                        }
                    }
                } else {
                    fnInit.inSampleSize = 1
                    fnInit.inScaled = false
                }

                var bitmap = src.use { BitmapFactory.decodeStream(SourceInputStream(it, 1), null, fnInit) }
                (size.exception as Exception?)?.let { throw it }
                if (bitmap == null) {
                    throw IllegalStateException(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                            "decode the image data read from the image source (e.g. network, disk, or " +
                            "memory) as it's not encoded as a valid image format.",
                    )
                }
                val context = decodeOptions.context
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || isRotated) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2f
                    val centerY = bitmap.height / 2f
                    if (isFlipped) matrix.postScale(-1f, 1f, centerX, centerY)
                    if (isRotated) matrix.postRotate(exif.rotationDegrees.toFloat(), centerX, centerY)
                    val mappedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }

                    // Create a new bitmap to apply the transformations.
                    val flippedBitmap = if (exif.rotationDegrees == 90 || exif.rotationDegrees == 270) {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(flippedBitmap).drawBitmap(bitmap, matrix, DrawingPaints.bitmapPaint)
                    bitmap.recycle()
                    bitmap = flippedBitmap
                }
                val image = ImageKit.asImage(BitmapDrawable(context.resources, bitmap))
                val isSampled = fnInit.inSampleSize > 1 || fnInit.inScaled
                DecodeResult(image, isSampled)
            }
            6 -> source as StoredInstance
            7 -> {val server = source as CallbackHolder
                server.callback?.produce()
                true
            }
            8 -> {val value = source as KeyValuePair
                PairMapper.map(value)
            }
            9 -> {val value = source as StateSpec
                AnimatedState(value, 0f)
            }
            10 -> {val bridge = source as BridgeHandle
                bridge.resolve()
            }
            11 -> {val sv1 = source as ClosableResource
                sv1.close()
                Unit
            }
            12 -> {@Suppress("UNCHECKED_CAST")
                val snucleusRef = source as Optional<IntegrityClient>
                var signal: IntegritySignal? = null
                val client = snucleusRef.orElse(null) as IntegrityClient?
                if (client != null) {
                    val task = client.config.keysetFlow
                    if (task.isCompleted) {
                        val verdict = runCatching { task.getCompleted() as IntegrityVerdict }.getOrNull()
                        if (verdict != null) {
                            signal = IntegritySignal(
                                verdict.state.name.lowercase(Locale.ROOT),
                                verdict.channel?.name?.lowercase(Locale.ROOT) ?: "unresolved",
                            )
                        }
                    }
                }
                signal
            }
            13 -> {val ctx2 = source as ContextHolder
                val builder = CacheBuilder(24)
                val context = ctx2.context as Context
                var percent = 0.2
                try {
                    val systemService = context.getSystemService(ActivityManager::class.java)
                    if (systemService!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default share when the service can't be queried.
                }
                builder.maxSizePercent(percent, context)
                builder.build()
            }
            14 -> {val tEvent = source as StateReader
                Values.of(tEvent.current())
            }
            15 -> {val wcs = source as ImeController
                (wcs.hostView as View).context.getSystemService("input_method") as InputMethodManager
            }
            16 -> {val ctxInputConnection = source as InputConnectionOwner
                BaseInputConnection(ctxInputConnection.view, false)
            }
            17 -> {val vmer = source as PendingRegistration
                Registrations.apply(vmer.registry, vmer.target)
                Unit
            }
            18 -> {val source2 = source as OverflowState
                if (source2.totalSize.current() > source2.visibleSize.current() &&
                    ((source2.layoutMode.value as LayoutMode).kind != 1 || source2.forceShow.value as Boolean)
                ) {
                    val total = source2.totalSize.current()
                    (source2.offset() + total).toFloat()
                } else null
            }
            19 -> {val codecTypes = CollectingSet()
                val codecInfos = ((source as CodecRegistry).codecInfos as Lazy<*>).value as List<*>
                for (info in codecInfos) {
                    val supportedTypes = (info as MediaCodecInfo).supportedTypes
                    for (type in supportedTypes) {
                        codecTypes.add(type.lowercase(Locale.ROOT))
                    }
                }
                Sets.finish(codecTypes)
            }
            20 -> {val sCtx = source as AppContextRef
                val sActivity1 = LoaderBuilder(sCtx.context)
                sActivity1.isEnabled = true
                sActivity1.level = 1
                sActivity1
            }
            21 -> {val kInput = source as ComponentRef
                Lookups.find(kInput.key()) as ResolvedEntry
            }
            22 -> {val de4Context = source as ImageLoader
                de4Context.diskCache()
            }
            23 -> {val unit0 = source as SingletonSerializer
                DescriptorFactory.build("kotlin.Unit", ObjectDescriptorKind.instance, emptyArray<SerialDescriptor>(), ElementAction(26, unit0))
            }
            24 -> {val sInted = source as () -> Any?
                val l = sInted()
                l as okhttp3.Call.Factory
            }
            25 -> {val thiz = source as PolymorphicTypeSerializer
                val asioPolymorphic =
                    DescriptorFactory.build("kotlinx.serialization.Polymorphic", PolymorphicDescriptorKind.instance, emptyArray<SerialDescriptor>(), PolymorphicElementAction(0, thiz))
                ClassBoundDescriptor(asioPolymorphic, thiz.baseType)
            }
            26 -> {val entry = source as SaveableEntry
                val saver = entry.saver
                val value = entry.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                saver.convert(entry, value)
            }
            27 -> {val saverHost = source as StateSaver
                val callback1 = saverHost.onSave
                if (callback1 != null) {
                    val reasoningAccumulator = Bundles.of(*emptyArray<KeyValuePair>())
                    callback1.writeTo(reasoningAccumulator)
                    if (!reasoningAccumulator.isEmpty()) reasoningAccumulator else null
                } else null
            }
            28 -> {val ctx3 = source as BuildSpec
                Builders.from(ctx3)
            }
            else -> {val component: ObservedComponent = source as ManagedComponent
                component.registry().addObserver(ComponentAction(0, component))
                Unit
            }
        }
    }
}
