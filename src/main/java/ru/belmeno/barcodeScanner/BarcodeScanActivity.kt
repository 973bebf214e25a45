package ru.belmeno.barcodeScanner

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.major.studio.models.ItemsForScan
import app.major.studio.staff.R
import app.major.studio.models.ItemsForScan.ItemForScan
import app.major.studio.utils.FarmUtils
import app.major.studio.utils.ScannerBroadcastReceiver
import app.major.studio.utils.ScannerListener
import app.major.studio.utils.ScannerUtils
import app.major.studio.utils.StringUtils
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.hyatta.hdms.scanner.ScanManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passed as both arguments of LifecycleAwareTimer in startTimer, in milliseconds (10 000 ms = 10
 * s).
 */
private const val TIME_TO_START: Long = 10_000
const val ITEMS_FOR_SEARCH = "ITEMS_FOR_SEARCH"
const val BARCODE_RESULT = "RESULT"
const val ADD_POSITION_OUT_OF_MOVE = "ADD_POSITION_OUT_OF_MOVE"
const val BARCODE_FORMAT = "BARCODE_FORMAT"
/**
 * These values equal ML Kit's Barcode.FORMAT_* constants, so a caller can put them in
 * BARCODE_FORMAT and they go straight to setBarcodeFormats.
 */
const val FORMAT_QR_CODE = 256
const val FORMAT_EAN_13 = 32
const val FORMAT_DATA_MATRIX = 16
const val FORMAT_CODE_128 = 1
const val FORMAT_ALL_FORMATS = 0
const val MESSAGE = "MESSAGE"
const val IS_CAN_GET_POSITION_OUT_OF_MOVE = "IS_CAN_GET_POSITION_OUT_OF_MOVE"

class BarcodeScanActivity : AppCompatActivity() {

    private var cameraExecutor: ExecutorService? = null
    private var barcodeAnalyzer: BarcodeAnalyzer? = null
    private lateinit var clCodeNotFound: View
    private lateinit var tvCodeNotFound: TextView
    private var mScanManager: ScanManager? = null
    /**
     * Raised once a result is set, so later frames and hardware scans are ignored until the
     * activity finishes. Cleared again in onResume.
     */
    private val processingBarcode = AtomicBoolean()
    private var broadcastReceiver: ScannerBroadcastReceiver? = null
    /**
     * Barcodes already found not to match. Later frames of the same code are skipped, and the last
     * entry is the one returned by tvAddGoods.
     */
    private val listExceptions = mutableListOf<String>()
    private var timer: LifecycleAwareTimer? = null
    private var itemsForScan: ItemsForScan? = null
    /**
     * Null when the intent has no extras. Only an explicit true enables the "add it?" prompt.
     */
    private var isCanGetPositionOutOfMove: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)

        isCanGetPositionOutOfMove = intent.extras?.getBoolean(IS_CAN_GET_POSITION_OUT_OF_MOVE, false)
        val message = intent.extras?.getString(MESSAGE)
        val itemsForScan = intent.extras?.getString(ITEMS_FOR_SEARCH)
        // Without this extra, decodeBarcode returns the first barcode seen with no matching.
        itemsForScan?.let {
            this.itemsForScan = Gson().fromJson(it, ItemsForScan::class.java)
        }

        clCodeNotFound = findViewById(R.id.clCodeNotFound)
        tvCodeNotFound = findViewById(R.id.tvTitle)
        findViewById<TextView>(R.id.tvMessage).apply {
            visibility = if (!message.isNullOrBlank()) View.VISIBLE else View.GONE
            text = message
        }

        findViewById<TextView>(R.id.tvAddGoods).setOnClickListener {
            closeScanAndAddedNewItem()
        }

        // Запрашиваем разрешение на камеру, если требуется
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Registration happens in onCreate because the Activity Result API requires it before
            // the activity is STARTED.
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                // Если разрешение на камеру предоставлено, то, запускаем ее
                if (isGranted) {
                    startScanner()
                } else {
                    Toast.makeText(
                        this,
                        "Для сканирования необходим доступ к камере",
                        Toast.LENGTH_LONG
                    ).show()
                    // Finishing without setResult leaves the default RESULT_CANCELED for the
                    // caller.
                    finish()
                }
            }.launch(Manifest.permission.CAMERA)
        } else {
            startScanner()
        }

        // Hardware scans arrive through the receiver registered in onResume, independent of camera
        // permission.
        if (ScannerUtils.isHuaweiScanner()) {
            mScanManager = ScannerUtils.setupAndGetScanManager()
        }
    }

    /**
     * Only the timeout matters here: it hides the "not found" prompt. Ticks are ignored.
     */
    private val callbackStartRecordTimer = object : TimerCallback {
        override val lifecycle: Lifecycle
            get() = this@BarcodeScanActivity.lifecycle

        override fun onTick(millisUntilFinished: Long) {}

        override fun onTimeOut() {
            clCodeNotFound.visibility = View.GONE
        }
    }

    private fun startScanner() {
        // задаем Executor - он нам понадобиться для инцилизации ImageAnalizer, в нём мы настроим анализатор кадров.
        val executorService = Executors.newSingleThreadExecutor()
        cameraExecutor = executorService
        // Bundle.getInt returns 0 for a missing key, which is FORMAT_ALL_FORMATS. EAN-13 is used
        // only when the intent has no extras at all.
        val formatScanning = intent.extras?.getInt(BARCODE_FORMAT)
        /*
        * BarcodeScannerOptions - здесь указываем, какие форматы распознавать
        * Для выбора форматов приведено множество констант Barcode.FORMAT_*
        * Меньше форматов больше скорость распознавания и точнее распознавания
        */
        val barcodeOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(formatScanning ?: Barcode.FORMAT_EAN_13)
            .build()

        // ImageAnalizer - это класс ловит кадры с камеры и отправляет в обработчик изображений
        // В нашем случае этот класс - BarcodeAnalyzer
        val imageAnalyzer = ImageAnalysis.Builder()
            // здесь указываем разрешение изображения.
            .setTargetResolution(Size(1920, 1080))
            // создаем и обработчик класса BarcodeAnalyzer
            .build().also {
                // The single-thread executor analyses one frame at a time. It is shut down in
                // onDestroy.
                val analyzer = BarcodeAnalyzer(barcodeOptions) { barcode ->
                    decodeBarcode(barcode)
                }
                barcodeAnalyzer = analyzer
                it.setAnalyzer(executorService, analyzer)
            }
        // Класс получения доступа к камере телефона
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        //cameraProviderFuture и еще пару объектов находятся в блоке addListener
        // это позволить проверить, возможно ли использовать камеру устройства
        cameraProviderFuture.addListener(
            {
                //cameraProvider - это наш связующий, через него можно ассоциировать непосредственно камеру с lifecycle
                //и привязывать preview и imageAnalyzer
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                // preview - используется, чтобы вывести изображение с камеры устройства нам на экран телефона
                val previewView: PreviewView = this.findViewById(R.id.previewView)
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }
                try {
                    //обязательно сначала отключаемся от камеры
                    cameraProvider.unbindAll()
                    //а потом подключаемся к ней по новой
                    cameraProvider.bindToLifecycle(
                        /*
                           CameraX сам отключается или наоборот сам поднимает камеру в зависимости от
                           жизненного цикла (lifecycle) текущей activity.
                           Поэтому мы в качестве параметра(1ым) передаем this - текущий экземпляр activity
                           CameraSelector - это выбор необходимой камеры  DEFAULT_BACK_CAMERA - камера задняя на устройстве
                           далее отправляем наши preview и imageAnalyzer
                        */
                        this,
                        CameraSelector.DEFAULT_BACK_CAMERA,
                        preview,
                        imageAnalyzer
                    )
                } catch (e: Exception) {
                    // If binding fails, the camera cannot run, so the error is shown and the
                    // activity closes.
                    Toast.makeText(this, e.localizedMessage, Toast.LENGTH_LONG).show()
                    finish()
                }
            },
            //почему-то для добавления слушателя нам необходим executor, ну давай ему его создадим =)
            ContextCompat.getMainExecutor(this)
        )
    }


    //класс для распознавания - barcodeOptions - здесь нам важны до этого указанные форматы
    class BarcodeAnalyzer(
        barcodeOptions: BarcodeScannerOptions,
        private val barcodeListener: (barcode: String) -> Unit
    ) : ImageAnalysis.Analyzer {
        //barcodeScanner - самый главный в этом классе, он собственно и распознает =)
        private val barcodeScanner = BarcodeScanning.getClient(barcodeOptions)

        fun close() {
            barcodeScanner.close()
        }

        /**
         * Every barcode in a frame is reported separately, so one frame can call the listener
         * several times.
         */
        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            // Если не получить изображения из imageProxy, то все отвалится и вылетит в ошибку =)
            val mediaImage = imageProxy.image ?: return
            // Получаем из изображения InputImage
            // Это нужно для передачи изображения в детектор
            val inputImage =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // в качестве параметра передаем нашу картинку и то, что потом нужно сделать после того как он все найдет.
            barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodeList -> // Ура, распознавание прошло и значение в barcodeList
                    barcodeList.forEach { barcode ->
                        barcode.rawValue?.let(barcodeListener)
                    }
                }
                .addOnFailureListener {
                    // не распознался
                }
                .addOnCompleteListener {
                    // закрываем imageProxy, чтобы анализатор получил следующий кадр
                    imageProxy.close()
                }
        }
    }

    /**
     * Both camera frames and hardware-scanner broadcasts arrive here.
     */
    private fun decodeBarcode(barcode: String) {
        // Баркод распознаётся на многих кадрах подряд и возвращается множество раз,
        // поэтому флаг обработчика не даёт обработать его повторно
        if (processingBarcode.get()) return

        // With no list to match against, the first barcode is returned as is.
        if (itemsForScan?.items.isNullOrEmpty()) {
            processingBarcode.set(true)
            setResult(Activity.RESULT_OK, Intent().putExtra(BARCODE_RESULT, barcode))
            finish()
            return
        }

        // Codes already rejected are dropped, so the prompt and timer are not restarted on every
        // frame.
        if (listExceptions.contains(barcode)) return

        // определяем формат чтения ШК
        val formatScanning = intent.extras?.getInt(BARCODE_FORMAT)

        // все условия ниже обрабатывают, является ли найденный ШК - искомым.
        if (isExistItem(itemsForScan!!.items!!, barcode)) {
            stopScanner(barcode)
            return
        }
        // In Code 128 mode, an unmatched code starting with "#MJINV*" is still accepted. Other
        // codes are not added to listExceptions, so the toast repeats on each frame that contains
        // them.
        if (formatScanning == Barcode.FORMAT_CODE_128) {
            if (!barcode.startsWith("#MJINV*")) {
                Toast.makeText(
                    this,
                    "ШК $barcode не найден",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            stopScanner(barcode)
            return
        }
        // A non-matching code in any other mode is remembered.
        listExceptions.add(barcode)
        // The prompt appears only if the caller allowed positions outside the movement.
        if (isCanGetPositionOutOfMove == true) {
            startTimer(barcode)
        }
    }

    private fun stopScanner(barcode: String) {
        // поднимаем флаг обработчика
        processingBarcode.set(true)
        setResult(Activity.RESULT_OK, Intent().putExtra(BARCODE_RESULT, barcode))
        finish()
    }

    private fun startTimer(barcode: String) {
        clCodeNotFound.visibility = View.VISIBLE
        tvCodeNotFound.text = "ШК $barcode не найден\nДобавить его?"
        // Any earlier timer is discarded, so the prompt always refers to the latest rejected code
        // and stays for a full period.
        timer?.discardTimer()
        timer = LifecycleAwareTimer(
            TIME_TO_START,
            TIME_TO_START,
            callbackStartRecordTimer
        )
        timer?.startTimer()
    }

    private fun closeScanAndAddedNewItem() {
        val intent = Intent().apply {
            // This is null if no code has been rejected yet.
            putExtra(BARCODE_RESULT, listExceptions.lastOrNull())
            putExtra(ADD_POSITION_OUT_OF_MOVE, true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        // The receiver is registered only while resumed and unregistered in onPause, so hardware
        // scans are handled only in the foreground.
        broadcastReceiver = ScannerBroadcastReceiver.createAndRegisterIntentFilter(
            this,
            broadcastReceiver,
            object : ScannerListener {
                override fun onBarcodeEntered(value: String?) {
                    // Decoding on the hardware scanner stops after each received value.
                    mScanManager?.stopDecode()

                    if (!value.isNullOrEmpty()) {
                        decodeBarcode(value)
                    }
                }
            })

        super.onResume()
        // Scanning is allowed again whenever the activity returns to the foreground.
        processingBarcode.set(false)
    }

    override fun onPause() {
        broadcastReceiver?.let {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered.
                unregisterReceiver(it)
            } catch (_: IllegalArgumentException) {
                // broadcast receiver not registered
            }
        }
        super.onPause()
    }

    override fun onDestroy() {
        mScanManager?.stopDecode()
        cameraExecutor?.shutdown()
        barcodeAnalyzer?.close()
        super.onDestroy()
    }

    /**
     * barCodeSetList is comma-separated. For example, "4601234567890,4601234567891" gives two
     * candidates, and a match on either one counts.
     */
    private fun isExistItem(listItemsForScan: List<ItemForScan?>, barcode: String): Boolean {
        val resultPosition: Int
        resultPosition = if (CollectionUtils.isEmpty(listItemsForScan)) {
            -1
        } else {
            listItemsForScan.indexOfFirst { item ->
                if (StringUtils.isEmpty(item!!.barCodeSetList)) {
                    return@indexOfFirst false
                }
                val barCodesSet = item.barCodeSetList.split(",").toTypedArray()

                barCodesSet.any {
                    // The weight flag is passed to the comparison, so weighted items are compared
                    // by FarmUtils' own rule.
                    FarmUtils.compareBarCodes(it, barcode, item.isByWeight)
                }
            }
        }
        return resultPosition != -1
    }
}
