/*
 * Puts the app's server calls behind one lazily built singleton. Nearly every public method turns
 * its arguments into a request object, usually stamped with the inherited darkMode flag, and
 * passes it with the inherited auth header to the matching IApiMain method. It then hands the
 * resulting Call to enqueue, which starts it asynchronously and returns a fresh MutableLiveData
 * for the caller to observe. init(Context) must run before the first getInstance, because the
 * constructor reads the stored context, dark-mode setting and token when the singleton is first
 * built. A few methods do local work first: uploadFiles reads a file into a multipart form,
 * getInterestCars merges filters into a JSON map, and the status updates join oids into one
 * comma-separated string.
 */
package app.major.studio.api;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.major.studio.api.request.AcceptKeysRequest;
import app.major.studio.api.request.ActionsContactsRequest;
import app.major.studio.api.request.ActionsIssuanceRequest;
import app.major.studio.api.request.AnimalCreationNumbersRequest;
import app.major.studio.api.request.AnimalCreationRequest;
import app.major.studio.api.request.AnimalEventRequest;
import app.major.studio.api.request.AnimalHistoryTasksRequest;
import app.major.studio.api.request.AnimalYardsRequest;
import app.major.studio.api.request.AppUnblockRequest;
import app.major.studio.api.request.AttachTagToAnimalRequest;
import app.major.studio.api.request.AvarkomLocationRequest;
import app.major.studio.api.request.BadMarksRequest;
import app.major.studio.api.request.BidDetailsRequest;
import app.major.studio.api.request.BidRequest;
import app.major.studio.api.request.BrandFamilyRequest;
import app.major.studio.api.request.BrandOidRequest;
import app.major.studio.api.request.BrandsRequest;
import app.major.studio.api.request.BugReportRequest;
import app.major.studio.api.request.BusinessRequest;
import app.major.studio.api.request.CalendarTasksRequest;
import app.major.studio.api.request.CallsRequest;
import app.major.studio.api.request.CarBodyRequest;
import app.major.studio.api.request.CarImagesRequest;
import app.major.studio.api.request.CarOidRequest;
import app.major.studio.api.request.CarStocksRequest;
import app.major.studio.api.request.ChangeFavoritsRequest;
import app.major.studio.api.request.ChangeGoodsIDRequest;
import app.major.studio.api.request.ChatDetailsRequest;
import app.major.studio.api.request.ChatSearchRequest;
import app.major.studio.api.request.ChatsRequest;
import app.major.studio.api.request.CheckMedicalEventRequest;
import app.major.studio.api.request.CheckMovementAttachmentRequest;
import app.major.studio.api.request.CheckMovementMarkRequest;
import app.major.studio.api.request.CheckMovementQRRequest;
import app.major.studio.api.request.CheckWizardStepRequest;
import app.major.studio.api.request.CheckZebraUpdatesRequest;
import app.major.studio.api.request.ClaimOIDRequest;
import app.major.studio.api.request.ClientOidRequest;
import app.major.studio.api.request.ClientWantDetailsRequest;
import app.major.studio.api.request.ClientWantsRequest;
import app.major.studio.api.request.ClosePushTokenRequest;
import app.major.studio.api.request.CreateAnimalCodesRequest;
import app.major.studio.api.request.CreateAnimalMedicalEventRequest;
import app.major.studio.api.request.CreateClientRequest;
import app.major.studio.api.request.CreateCommentRequest;
import app.major.studio.api.request.CreateContactRequest;
import app.major.studio.api.request.CreateDrivingRequest;
import app.major.studio.api.request.CreateMoveRequest;
import app.major.studio.api.request.CreateNoteRequest;
import app.major.studio.api.request.CreateOrientationRequest;
import app.major.studio.api.request.CreateWantRequest;
import app.major.studio.api.request.CreateWantUsedRequest;
import app.major.studio.api.request.CreateWebCORequest;
import app.major.studio.api.request.DepartmentsRequest;
import app.major.studio.api.request.DiagnosticsRequest;
import app.major.studio.api.request.DiaryNotesRequest;
import app.major.studio.api.request.DynamicUIRequest;
import app.major.studio.api.request.EditClientEmailsRequest;
import app.major.studio.api.request.EditClientPhonesRequest;
import app.major.studio.api.request.EditClientRequest;
import app.major.studio.api.request.EditNoteRequest;
import app.major.studio.api.request.EmployeeRequest;
import app.major.studio.api.request.EmployeeScheduleRequest;
import app.major.studio.api.request.EmployeesRequest;
import app.major.studio.api.request.FarmBatchCheckSaveRequest;
import app.major.studio.api.request.FarmBatchCloseRequest;
import app.major.studio.api.request.FarmBatchError;
import app.major.studio.api.request.FarmBatchSaveRequest;
import app.major.studio.api.request.FarmBatchesRequest;
import app.major.studio.api.request.FarmEventReadParamRequest;
import app.major.studio.api.request.FarmMedicalEventViewHtmlRequest;
import app.major.studio.api.request.FileTypesRequest;
import app.major.studio.api.request.FilesCountRequest;
import app.major.studio.api.request.FilesRequest;
import app.major.studio.api.request.FindAnimalsByCodeRequest;
import app.major.studio.api.request.FindForPayRequest;
import app.major.studio.api.request.FineQRRequest;
import app.major.studio.api.request.GetCarsByVinsRequest;
import app.major.studio.api.request.GetChecklistRequest;
import app.major.studio.api.request.GetListWebCoRequest;
import app.major.studio.api.request.GetNoteRequest;
import app.major.studio.api.request.GetVCardRequest;
import app.major.studio.api.request.GetValueViewForDynamicParamRequest;
import app.major.studio.api.request.GetValueViewForMultiOidDynamicParamRequest;
import app.major.studio.api.request.HideLidWhatToDoRequest;
import app.major.studio.api.request.InfoByBarcodeRequest;
import app.major.studio.api.request.InstructionRequest;
import app.major.studio.api.request.InstructionSaveRequest;
import app.major.studio.api.request.InstructionSelectedAnswer;
import app.major.studio.api.request.InterestCarFiltersRequest;
import app.major.studio.api.request.InterestOidRequest;
import app.major.studio.api.request.IsAnimalTagsAttachedRequest;
import app.major.studio.api.request.IssuanceRequest;
import app.major.studio.api.request.KladrItemsRequest;
import app.major.studio.api.request.LidButtonClickRequest;
import app.major.studio.api.request.LidCreateNoteRequest;
import app.major.studio.api.request.LidDetailsRequest;
import app.major.studio.api.request.LidDynamicListRequest;
import app.major.studio.api.request.LidNotesRequest;
import app.major.studio.api.request.LoginRequest;
import app.major.studio.api.request.MedicalEventRequest;
import app.major.studio.api.request.MenuElementRequest;
import app.major.studio.api.request.MoveAnimalsToYardRequest;
import app.major.studio.api.request.MovementCreateReasonsRequest;
import app.major.studio.api.request.MovementInfoRequest;
import app.major.studio.api.request.MovementInventoryCategoryRequest;
import app.major.studio.api.request.MovementItemByBarcodeRequest;
import app.major.studio.api.request.MovementItemsRequest;
import app.major.studio.api.request.MovementStoragesFromRequest;
import app.major.studio.api.request.MovementStoragesToRequest;
import app.major.studio.api.request.MovementSubmitionRequest;
import app.major.studio.api.request.NoteSetReadRequest;
import app.major.studio.api.request.NoteUnreadCountRequest;
import app.major.studio.api.request.OidRequest;
import app.major.studio.api.request.PageAccessRequest;
import app.major.studio.api.request.PasswordRecoveryRequest;
import app.major.studio.api.request.PhotoTasksRequest;
import app.major.studio.api.request.PinChatRequest;
import app.major.studio.api.request.PreparationsRequest;
import app.major.studio.api.request.ProductsRequest;
import app.major.studio.api.request.ReadGoodsParamRequest;
import app.major.studio.api.request.ReadMoveGoodsAbleGroupRequest;
import app.major.studio.api.request.ReadWantAllowDictRequest;
import app.major.studio.api.request.ReportDetailsBarChartRequest;
import app.major.studio.api.request.ReportDetailsCandleChartRequest;
import app.major.studio.api.request.ReportDetailsLineChartRequest;
import app.major.studio.api.request.ReportsHelpRequest;
import app.major.studio.api.request.ReportsMovementDetailsRequest;
import app.major.studio.api.request.ReportsMovementsRequest;
import app.major.studio.api.request.SalesFunnelRequest;
import app.major.studio.api.request.SaveCheckListFileRequest;
import app.major.studio.api.request.SaveChecklistRequest;
import app.major.studio.api.request.SaveEventBookmarkRequest;
import app.major.studio.api.request.SaveLidSubscriptionsSettingsRequest;
import app.major.studio.api.request.SaveLidTaskRequest;
import app.major.studio.api.request.SaveLostSalesRequest;
import app.major.studio.api.request.SaveProductsRequest;
import app.major.studio.api.request.SavePushTokenRequest;
import app.major.studio.api.request.SearchClientsRequest;
import app.major.studio.api.request.SearchLidsRequest;
import app.major.studio.api.request.SelectHostessRequest;
import app.major.studio.api.request.SendChatMessageRequest;
import app.major.studio.api.request.StartListenCallRequest;
import app.major.studio.api.request.StopListenCallRequest;
import app.major.studio.api.request.StorageReadForMoveRequest;
import app.major.studio.api.request.TerritoriesRequest;
import app.major.studio.api.request.UnlinkMovementMarkRequest;
import app.major.studio.api.request.UpdateRedeemCarStatusRequest;
import app.major.studio.api.request.VinRequest;
import app.major.studio.api.request.WantCreationInfoRequest;
import app.major.studio.api.request.WishesRequest;
import app.major.studio.api.request.WriteAnimalMedicalEventRequest;
import app.major.studio.api.response.ActionsIssuanceResponse;
import app.major.studio.api.response.AnimalCreationResponse;
import app.major.studio.api.response.AnimalDetailsResponse;
import app.major.studio.api.response.AnimalTagAttached;
import app.major.studio.api.response.AnimalYardsResponse;
import app.major.studio.api.response.BarcodeAuthResponse;
import app.major.studio.api.response.BidDetailsResponse;
import app.major.studio.api.response.BidRowsResponse;
import app.major.studio.api.response.BidsResponse;
import app.major.studio.api.response.BillResponse;
import app.major.studio.api.response.BrandFamilyResponse;
import app.major.studio.api.response.BrandsEmployeeResponse;
import app.major.studio.api.response.BusinessEmployeeResponse;
import app.major.studio.api.response.CalendarContactsResponse;
import app.major.studio.api.response.CarBodyResponse;
import app.major.studio.api.response.CarConsumptionResponse;
import app.major.studio.api.response.CarDetailsResponse;
import app.major.studio.api.response.CarImagesResponse;
import app.major.studio.api.response.CarOptions;
import app.major.studio.api.response.CarStocksResponse;
import app.major.studio.api.response.ChatDetailsResponse;
import app.major.studio.api.response.ChatSearchResponse;
import app.major.studio.api.response.ChatsResponse;
import app.major.studio.api.response.CheckMovementAttachmentResponse;
import app.major.studio.api.response.CheckMovementMarkResponse;
import app.major.studio.api.response.CheckMovementQRResponse;
import app.major.studio.api.response.CheckZebraUpdatesResponse;
import app.major.studio.api.response.ClaimDetails;
import app.major.studio.api.response.ClientCreationResponse;
import app.major.studio.api.response.ClientEditEmailsResponse;
import app.major.studio.api.response.ClientEditPhonesResponse;
import app.major.studio.api.response.ClientEditResponse;
import app.major.studio.api.response.CreateContactResponse;
import app.major.studio.api.response.CreateOrientationResponse;
import app.major.studio.api.response.CreateWantResponse;
import app.major.studio.api.response.DeliveryCarResponse;
import app.major.studio.api.response.DepartmentsResponse;
import app.major.studio.api.response.DiagnosticsResponse;
import app.major.studio.api.response.DiaryNotesResponse;
import app.major.studio.api.response.DictionariesVersionResponse;
import app.major.studio.api.response.DrivingWizardCreatedResponse;
import app.major.studio.api.response.DrivingWizardResponse;
import app.major.studio.api.response.EmployeeResponse;
import app.major.studio.api.response.EmployeeScheduleResponse;
import app.major.studio.api.response.EmployeesResponse;
import app.major.studio.api.response.EmptyResponse;
import app.major.studio.api.response.EventCheckBeforeCreateResponse;
import app.major.studio.api.response.EventCreatedResponse;
import app.major.studio.api.response.FarmBadMarkChecked;
import app.major.studio.api.response.FarmBatchDetails;
import app.major.studio.api.response.FarmMedicalEventViewHtmlResponse;
import app.major.studio.api.response.FavoriteCarsResponse;
import app.major.studio.api.response.FilesCount;
import app.major.studio.api.response.FilesResponse;
import app.major.studio.api.response.FindForPayItem;
import app.major.studio.api.response.GetVCardResponse;
import app.major.studio.api.response.HostessResponse;
import app.major.studio.api.response.InfoByBarcodeResponse;
import app.major.studio.api.response.InterestCar;
import app.major.studio.api.response.InterestCarFilters;
import app.major.studio.api.response.IssuanceResponse;
import app.major.studio.api.response.LidDynamicList;
import app.major.studio.api.response.LidsResponse;
import app.major.studio.api.response.LostSaleGroupsResponse;
import app.major.studio.api.response.MarketLostSales;
import app.major.studio.api.response.MarketProducts;
import app.major.studio.api.response.MovementInfo;
import app.major.studio.api.response.MovementStorageFrom;
import app.major.studio.api.response.MovementStorageTo;
import app.major.studio.api.response.MovementSubmissionResponse;
import app.major.studio.api.response.MovementType;
import app.major.studio.api.response.NotesCountResponse;
import app.major.studio.api.response.ParamByQueryResponse;
import app.major.studio.api.response.PhotoTasksResponse;
import app.major.studio.api.response.ProductGroupsResponse;
import app.major.studio.api.response.RedeemCarsResponse;
import app.major.studio.api.response.ReportDetailsBarChartResponse;
import app.major.studio.api.response.ReportDetailsCandleStickResponse;
import app.major.studio.api.response.ReportsHelpResponse;
import app.major.studio.api.response.ReportsMovementDetailsResponse;
import app.major.studio.api.response.ReportsMovementsResponse;
import app.major.studio.api.response.SaveBookmarkResponse;
import app.major.studio.api.response.SaveProductsResponse;
import app.major.studio.api.response.SearchClientsResponse;
import app.major.studio.api.response.StartListenCallResponse;
import app.major.studio.api.response.SuccessResponse;
import app.major.studio.api.response.TerritoriesResponse;
import app.major.studio.api.response.TerritoryEmployeeResponse;
import app.major.studio.api.response.TokenResponse;
import app.major.studio.api.response.UpdateStatusResponse;
import app.major.studio.api.response.ValueViewForDynamicParam;
import app.major.studio.api.response.WantCreationResponse;
import app.major.studio.api.response.WebCOCreatedResponse;
import app.major.studio.api.response.WebCoResponse;
import app.major.studio.api.response.WishesResponse;
import app.major.studio.api.response.WizardCheckStepResponse;
import app.major.studio.models.Activity;
import app.major.studio.models.AppBlockInfo;
import app.major.studio.models.CarModel;
import app.major.studio.models.CheckListAnswerRequest;
import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistDetailsAnswer;
import app.major.studio.models.ChecklistFile;
import app.major.studio.models.ChecklistItem;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientType;
import app.major.studio.models.ClientWant;
import app.major.studio.models.ClientWantDetails;
import app.major.studio.models.DiaryNote;
import app.major.studio.models.Dictionaries;
import app.major.studio.models.DynamicFieldCodeValueView;
import app.major.studio.models.DynamicUIMain;
import app.major.studio.models.EmployeeDetails;
import app.major.studio.models.Employment;
import app.major.studio.models.FarmBatch;
import app.major.studio.models.FileType;
import app.major.studio.models.Fine;
import app.major.studio.models.FunnelSaleReport;
import app.major.studio.models.HostessDepartment;
import app.major.studio.models.Instruction;
import app.major.studio.models.InstructionDetails;
import app.major.studio.models.InstructionDetailsQuestion;
import app.major.studio.models.InterestDetails;
import app.major.studio.models.InterestPointDetails;
import app.major.studio.models.Key;
import app.major.studio.models.KladrItem;
import app.major.studio.models.Lid;
import app.major.studio.models.LidNotesResponse;
import app.major.studio.models.LidStatus;
import app.major.studio.models.LidTaskCodeValue;
import app.major.studio.models.LidTaskDetails;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.MenuItem;
import app.major.studio.models.MoveGoodsAbleGroup;
import app.major.studio.models.MovementCreateReason;
import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementItem;
import app.major.studio.models.Name;
import app.major.studio.models.OrientationCategories;
import app.major.studio.models.PhotoTaskDetails;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.PreselectedFileType;
import app.major.studio.models.Profile;
import app.major.studio.models.RedeemCarModel;
import app.major.studio.models.ReportDetailsLineChartItem;
import app.major.studio.models.ReportType;
import app.major.studio.models.ReportsSelectionGroup;
import app.major.studio.models.Storage;
import app.major.studio.models.TreatmentPrognosisModel;
import app.major.studio.models.TreatmentVisualModel;
import app.major.studio.models.Type;
import app.major.studio.models.WantAllowDict;
import app.major.studio.models.WizardType;
import app.major.studio.models.WorkspaceCountItem;
import app.major.studio.models.animals.AnimalByCode;
import app.major.studio.models.animals.AnimalCreationNumber;
import app.major.studio.models.animals.AnimalType;
import app.major.studio.models.animals.AnimalsType;
import app.major.studio.models.animals.FarmEvent;
import app.major.studio.models.animals.FarmEventBookmark;
import app.major.studio.staff.UserRepository;
import app.major.studio.utils.FileUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Okio;

import retrofit2.Call;

/**
 * The API singleton the screens call. Each method builds the IApiMain request, enqueues it and
 * returns a LiveData that ApiCallback fills with the reply data; failures go to the listener.
 */
public class ApiMain extends Api<IApiMain> {

    /**
     * Kept only for the constructor. It stays null until init(Context) runs, so reaching
     * getInstance before init would hand a null context to the client setup.
     */
    private static Context appContext;
    /**
     * Set by getInstance on its first call and reused afterwards, so every screen shares one
     * client, one token and one dark-mode flag.
     */
    private static ApiMain instance;

    /**
     * Built once in the constructor. Every request method below calls through it and wraps the
     * returned Call with enqueue.
     */
    private final IApiMain api;

    private ApiMain() {
        // The dark-mode setting and the token are read from UserRepository only here, when the
        // singleton is first built. This constructor does not run again for the same instance, so
        // later token changes have to go through setToken.
        api = init(IApiMain.class, appContext, UserRepository.getSettingsDarkMode(), UserRepository.getToken());
    }

    /**
     * Called once at start with any context; the application context is kept for the client.
     */
    public static void init(Context context) {
        // Keeping the application context instead of the one passed in means an activity given
        // here is not held by this static field for the life of the process.
        appContext = context.getApplicationContext();
    }

    /**
     * Creates the instance on the first call, using the stored application context, and returns
     * that same object on every later call. So the first call must come after init(Context).
     */
    public static ApiMain getInstance() {
        if (instance == null) instance = new ApiMain();
        return instance;
    }

    /**
     * Static shortcut that builds the singleton if needed and forwards the new token to the
     * inherited setTokenInternal of the shared instance. Callers do not need to fetch the instance
     * first.
     */
    public static void setToken(String token) {
        getInstance().setTokenInternal(token);
    }

    /**
     * Makes a new MutableLiveData for each call and starts the call asynchronously, so the
     * LiveData has no value yet when this returns. A Retrofit Call can be enqueued only once,
     * which is why every caller builds its Call inline just before handing it here.
     */
    private static <T> MutableLiveData<T> enqueue(Call<ApiResponse<T>> call, OnApiErrorListener listener) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new ApiCallback<>(liveData, listener));
        return liveData;
    }

    /**
     * The phone, with its owner flag and notes, is set only when a phone was given.
     */
    private MutableLiveData<ClientCreationResponse> createClient(CreateClientRequest request, String email, String phone,
                                                                 Boolean isOwner, String notes, OnApiErrorListener listener) {
        // The email is always set, even when it is null, while the phone group below is optional.
        // Both create methods set their type-specific fields first and then come here.
        request.setEmail(email);
        // isOwner and notes travel only together with a phone. With phone null, notes such as
        // "call later" are dropped even though they were passed.
        if (phone != null) request.setPhone(phone, isOwner, notes);
        // Shared by createClientCompany and createClientPerson. The request already carries
        // darkMode and the client type from its constructor.
        return enqueue(api.createClient(auth, request), listener);
    }

    /**
     * Reads the file on the calling thread (as JPEG when compress is set) and posts it with its
     * owner oid, author, type and note as a multipart form.
     */
    public MutableLiveData<EmptyResponse> uploadFiles(Long oid, String note, Long fileTypeOid, Long authorOid, Context context,
                                                      ContentResolver resolver, Uri uri, File cacheDir, boolean compress,
                                                      OnApiErrorListener listener) {
        // The whole file is held in memory before the request is built, because the multipart part
        // is created from this array.
        byte[] bytes;
        // With compress set, the image is re-encoded whatever its source format. The compressor's
        // null result is its only failure signal here, and the listener then gets a fixed message
        // and nothing is sent.
        if (compress) {
            bytes = FileUtils.compressImageUriToByteArraySynchronously(resolver, uri);
            if (bytes == null) {
                listener.onError("Ошибка при загрузке файлов");
                // This LiveData is never given a value, so on this path callers learn of the
                // failure only through the listener.
                return new MutableLiveData<>();
            }
        } else {
            // try-with-resources closes the content stream whether the read succeeds or throws.
            try (InputStream stream = resolver.openInputStream(uri)) {
                // Okio reads the stream to its end into one byte array.
                bytes = Okio.buffer(Okio.source(stream)).readByteArray();
            } catch (IOException e) {
                // A read failure reports the exception's localized message and, as on the compress
                // path, returns an empty LiveData without sending anything.
                listener.onError(e.getLocalizedMessage());
                return new MutableLiveData<>();
            }
        }
        // The MIME type comes from the content resolver only for uncompressed files. It may be
        // null, which the part builder below handles.
        String type = compress ? "image/jpeg" : FileUtils.getUriFileType(resolver, uri);
        // OID and AuthorOID are always sent, and String.valueOf turns a null Long into the text
        // "null" rather than leaving the part out. The file part takes the name FileUtils derives
        // from the uri. A known type such as "application/pdf" is kept, and a null type falls back
        // to application/octet-stream.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("OID", String.valueOf(oid))
                .addFormDataPart("AuthorOID", String.valueOf(authorOid))
                .addFormDataPart("Files", FileUtils.getUriFileName(resolver, uri),
                        RequestBody.create(bytes, MediaType.parse(type == null ? "application/octet-stream" : type)));
        // FileTypeOID and Notes are added only when given, so the server sees them absent rather
        // than empty.
        if (fileTypeOid != null) body.addFormDataPart("FileTypeOID", String.valueOf(fileTypeOid));
        if (note != null) body.addFormDataPart("Notes", note);
        // Unlike the request-object methods, this body carries no darkMode flag; only auth and the
        // form go out.
        return enqueue(api.uploadFiles(auth, body.build()), listener);
    }

    /**
     * Sends only the car oid with the dark-mode flag, and the reply carries no data.
     */
    public MutableLiveData<EmptyResponse> acceptKeys(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.acceptKeys(auth, new AcceptKeysRequest(darkMode, carOID)), listener);
    }

    /**
     * Links one RFID code to one animal goods oid. isAnimalTagsAttached is the batch check for
     * codes.
     */
    public MutableLiveData<EmptyResponse> attachTagToAnimal(String rfidCode, Long goodsOID, OnApiErrorListener listener) {
        return enqueue(api.attachTagToAnimal(auth, new AttachTagToAnimalRequest(darkMode, rfidCode, goodsOID)), listener);
    }

    /**
     * Sends the client oid in the same ClientOidRequest shape that getClientDetails uses, and gets
     * no payload back.
     */
    public MutableLiveData<EmptyResponse> callValuer(Long clientOID, OnApiErrorListener listener) {
        return enqueue(api.callValuer(auth, new ClientOidRequest(darkMode, clientOID)), listener);
    }

    /**
     * Claim oids are passed as text here, in takeMovementToWork and in getClaimDetails, all
     * through ClaimOIDRequest. The reply is a SuccessResponse rather than an empty one.
     */
    public MutableLiveData<SuccessResponse> cancelMovementShipment(String claimOID, OnApiErrorListener listener) {
        return enqueue(api.cancelMovementShipment(auth, new ClaimOIDRequest(darkMode, claimOID)), listener);
    }

    /**
     * Sends the goods oid, the new identifier oid and the free-text notes, in that order.
     */
    public MutableLiveData<EmptyResponse> changeGoodsID(Long goodsOID, Long idoid, String notes, OnApiErrorListener listener) {
        return enqueue(api.changeGoodsID(auth, new ChangeGoodsIDRequest(darkMode, goodsOID, idoid, notes)), listener);
    }

    /**
     * Searches by message text. Unlike getChats and getChatDetails, no page number is sent.
     */
    public MutableLiveData<ChatSearchResponse> chatSearch(String messageValue, OnApiErrorListener listener) {
        return enqueue(api.chatSearch(auth, new ChatSearchRequest(darkMode, messageValue)), listener);
    }

    /**
     * Sends the same oid, rows and reason as closeFarmBatch, but to a check endpoint, and returns
     * a list of FarmBatchError entries. The oid is a primitive long, so it cannot be null.
     */
    public MutableLiveData<List<FarmBatchError>> checkBeforeSaveFarmBatch(long oid, List<FarmBatchSaveRequest.Row> rows, String reasonDelta, OnApiErrorListener listener) {
        return enqueue(api.checkBeforeSaveFarmBatch(auth, new FarmBatchCheckSaveRequest(darkMode, oid, rows, reasonDelta)), listener);
    }

    /**
     * Takes the same event type, goods oid, params and treatment visuals as
     * createAnimalMedicalEvent, without the preparations or bookmark, and returns a list of check
     * results.
     */
    public MutableLiveData<List<EventCheckBeforeCreateResponse>> checkEventBeforeCreate(Long typeQueryOID, String goodsOID, List<LidTaskCodeValue> params, List<TreatmentVisualModel> treatmentVisuals, OnApiErrorListener listener) {
        return enqueue(api.checkEventBeforeCreate(auth, new CheckMedicalEventRequest(darkMode, typeQueryOID, goodsOID, params, treatmentVisuals)), listener);
    }

    /**
     * Wraps the single mark in a one-element immutable list so that it can reuse BadMarksRequest,
     * the body submitFarmBadMarks sends with many codes.
     */
    public MutableLiveData<List<FarmBadMarkChecked>> checkFarmBadMark(String mark, OnApiErrorListener listener) {
        return enqueue(api.checkFarmBadMark(auth, new BadMarksRequest(darkMode, Collections.singletonList(mark))), listener);
    }

    /**
     * storageFromOID is a primitive long and must be given, while the move type and the target
     * storage may be null.
     */
    public MutableLiveData<CheckMovementAttachmentResponse> checkMovementAttachment(Long moveTypeOID, long storageFromOID, Long storageToOID, OnApiErrorListener listener) {
        return enqueue(api.checkMovementAttachment(auth, new CheckMovementAttachmentRequest(darkMode, moveTypeOID, storageFromOID, storageToOID)), listener);
    }

    /**
     * The quantity is a double and the article oid a primitive long. docOID is text, like the mark
     * code.
     */
    public MutableLiveData<CheckMovementMarkResponse> checkMovementMark(String markCode, String docOID, long articleOID, double value, OnApiErrorListener listener) {
        return enqueue(api.checkMovementMark(auth, new CheckMovementMarkRequest(darkMode, markCode, docOID, articleOID, value)), listener);
    }

    /**
     * Sends only the receiver oid with the dark-mode flag.
     */
    public MutableLiveData<CheckMovementQRResponse> checkMovementQR(Long receiverOID, OnApiErrorListener listener) {
        return enqueue(api.checkMovementQR(auth, new CheckMovementQRRequest(darkMode, receiverOID)), listener);
    }

    /**
     * The argument order changes here: the request constructor takes stepIndexId before params,
     * while this method takes params first.
     */
    public MutableLiveData<WizardCheckStepResponse> checkWizardStep(Long stepId, List<DynamicFieldCodeValueView> params, Integer stepIndexId, OnApiErrorListener listener) {
        return enqueue(api.checkWizardStep(auth, new CheckWizardStepRequest(darkMode, stepId, stepIndexId, params)), listener);
    }

    /**
     * Sends the current version with the device manufacturer and model. The reply is a list of
     * lists of update entries, passed on as returned.
     */
    public MutableLiveData<List<List<CheckZebraUpdatesResponse>>> checkZebraUpdates(String currentVersion, String manufacturer, String model, OnApiErrorListener listener) {
        return enqueue(api.checkZebraUpdates(auth, new CheckZebraUpdatesRequest(darkMode, currentVersion, manufacturer, model)), listener);
    }

    /**
     * Builds its own Bearer header from the given token instead of using the stored auth, so a
     * token other than the current one can be closed. No body is sent.
     */
    public MutableLiveData<EmptyResponse> closeAuthToken(String token, OnApiErrorListener listener) {
        return enqueue(api.closeAuthToken("Bearer " + token), listener);
    }

    /**
     * Reuses GetChecklistRequest, the same body getChecklist reads with, to close the checklist
     * with that oid.
     */
    public MutableLiveData<EmptyResponse> closeChecklist(Long oid, OnApiErrorListener listener) {
        return enqueue(api.closeChecklist(auth, new GetChecklistRequest(darkMode, oid)), listener);
    }

    /**
     * Same arguments and fields as checkBeforeSaveFarmBatch, but sent through
     * FarmBatchCloseRequest. Batch errors come back as the list in the reply.
     */
    public MutableLiveData<List<FarmBatchError>> closeFarmBatch(long oid, List<FarmBatchSaveRequest.Row> rows, String reasonDelta, OnApiErrorListener listener) {
        return enqueue(api.closeFarmBatch(auth, new FarmBatchCloseRequest(darkMode, oid, rows, reasonDelta)), listener);
    }

    /**
     * The request constructor takes note before birthDate, unlike the order of this method's
     * parameters. Each NewAnimal is sent as the caller built it.
     */
    public MutableLiveData<AnimalCreationResponse> createAnimal(String birthDate, Long otelOid, String note, Long motherGoodsOid, List<AnimalCreationRequest.NewAnimal> animals, OnApiErrorListener listener) {
        return enqueue(api.createAnimal(auth, new AnimalCreationRequest(darkMode, note, birthDate, otelOid, motherGoodsOid, animals)), listener);
    }

    /**
     * Sends the article type together with a list of Name values as the id set.
     */
    public MutableLiveData<EmptyResponse> createAnimalCodes(Long articleTypeOID, List<Name> idSet, OnApiErrorListener listener) {
        return enqueue(api.createAnimalCodes(auth, new CreateAnimalCodesRequest(darkMode, articleTypeOID, idSet)), listener);
    }

    /**
     * Carries everything checkEventBeforeCreate sends, plus the preparations list and an optional
     * bookmark id.
     */
    public MutableLiveData<List<EventCreatedResponse>> createAnimalMedicalEvent(Long typeQueryOID, String goodsOID, List<LidTaskCodeValue> params, List<PreparationModel> rstFarmEventArticle, List<TreatmentVisualModel> treatmentVisuals, Integer bookmarkId, OnApiErrorListener listener) {
        return enqueue(api.createAnimalMedicalEvent(auth, new CreateAnimalMedicalEventRequest(darkMode, typeQueryOID, goodsOID, params, rstFarmEventArticle, treatmentVisuals, bookmarkId)), listener);
    }

    public MutableLiveData<ClientCreationResponse> createClientCompany(String email, String phone, Boolean isOwner, String notes, String companyName, String ogrn, String kpp, String ogrnDate, String inn, OnApiErrorListener listener) {
        // The client type is fixed when the request is constructed. Company fields are set here,
        // and the shared contact fields are set in createClient.
        CreateClientRequest request = new CreateClientRequest(darkMode, ClientType.COMPANY);
        // The company name, OGRN, KPP, OGRN date and INN are passed through as given, with no
        // format checks here.
        request.setCompanyName(companyName);
        request.setOGRN(ogrn);
        request.setKPP(kpp);
        request.setOGRNDate(ogrnDate);
        request.setINN(inn);
        return createClient(request, email, phone, isOwner, notes, listener);
    }

    public MutableLiveData<ClientCreationResponse> createClientPerson(String email, String phone, Boolean isOwner, String notes, String name, String lastName, String patronymic, Integer gender, OnApiErrorListener listener) {
        // Same path as createClientCompany but with the person fields. gender is a nullable
        // Integer forwarded unchanged.
        CreateClientRequest request = new CreateClientRequest(darkMode, ClientType.PERSON);
        request.setName(name);
        request.setLastName(lastName);
        request.setPatronymic(patronymic);
        request.setGender(gender);
        return createClient(request, email, phone, isOwner, notes, listener);
    }

    /**
     * Both oids are primitive longs, so every comment sent from here has an owner and an author.
     */
    public MutableLiveData<EmptyResponse> createComment(long oid, long authorOid, String text, OnApiErrorListener listener) {
        return enqueue(api.createComment(auth, new CreateCommentRequest(darkMode, oid, authorOid, text)), listener);
    }

    /**
     * All ten values go positionally into CreateContactRequest in the same order. The next-contact
     * date, time window and reason are plain strings.
     */
    public MutableLiveData<CreateContactResponse> createContact(Long type, Long parentOID, Long clientOID, Long employeeOID, String notes, String nextDate, String nextTimeFrom, String nextTimeTo, String nextContactReason, Long purposeOID, OnApiErrorListener listener) {
        return enqueue(api.createContact(auth, new CreateContactRequest(darkMode, type, parentOID, clientOID, employeeOID, notes, nextDate, nextTimeFrom, nextTimeTo, nextContactReason, purposeOID)), listener);
    }

    /**
     * Sends the task type, the notify flag and notify type, the parameter code-values and the oids
     * of the employees.
     */
    public MutableLiveData<DrivingWizardCreatedResponse> createDrivingTask(Long taskTypeOID, Boolean isNeedNotify, String notifyType, List<LidTaskCodeValue> params, List<Long> employees, OnApiErrorListener listener) {
        return enqueue(api.createDrivingTask(auth, new CreateDrivingRequest(darkMode, taskTypeOID, isNeedNotify, notifyType, params, employees)), listener);
    }

    /**
     * goodsOIDSet is text while medicalEventOIDSet is a single Long. id is nullable and is
     * forwarded as is.
     */
    public MutableLiveData<List<SaveBookmarkResponse>> createEventBookmark(String goodsOIDSet, Long medicalEventOIDSet, Long typeQueryOid, Boolean isManuallyChoose, Integer id, OnApiErrorListener listener) {
        return enqueue(api.createEventBookmark(auth, new SaveEventBookmarkRequest(darkMode, goodsOIDSet, medicalEventOIDSet, typeQueryOid, isManuallyChoose, id)), listener);
    }

    /**
     * The body is a FindForPayItem built from the document number, phone, email and sum, with no
     * darkMode flag. createFinBillPharmacy differs only in the endpoint.
     */
    public MutableLiveData<BillResponse> createFinBillClinic(String docNo, String phone, String email, double summ, OnApiErrorListener listener) {
        return enqueue(api.createFinBillClinic(auth, new FindForPayItem(docNo, phone, email, summ)), listener);
    }

    /**
     * Same FindForPayItem body as createFinBillClinic, sent to the pharmacy endpoint.
     */
    public MutableLiveData<BillResponse> createFinBillPharmacy(String docNo, String phone, String email, double summ, OnApiErrorListener listener) {
        return enqueue(api.createFinBillPharmacy(auth, new FindForPayItem(docNo, phone, email, summ)), listener);
    }

    /**
     * Sends the scanned QR text. getFineByQR sends the same body to a different endpoint.
     */
    public MutableLiveData<Fine> createFineByQR(String qrCode, OnApiErrorListener listener) {
        return enqueue(api.createFineByQR(auth, new FineQRRequest(darkMode, qrCode)), listener);
    }

    /**
     * Goes through api.createNote just as createNote does, but with a LidCreateNoteRequest, so the
     * interface overload is picked by the body type.
     */
    public MutableLiveData<EmptyResponse> createLidNote(long oid, String note, OnApiErrorListener listener) {
        return enqueue(api.createNote(auth, new LidCreateNoteRequest(darkMode, oid, note)), listener);
    }

    /**
     * The target storage comes before the source in both this method and the request. moveTypeCode
     * is text.
     */
    public MutableLiveData<EmptyResponse> createMove(Long storageToOID, Long storageFromOID, String moveTypeCode, List<CreateMoveRequest.GoodsPositionsSet> goodsSet, OnApiErrorListener listener) {
        return enqueue(api.createMove(auth, new CreateMoveRequest(darkMode, storageToOID, storageFromOID, moveTypeCode, goodsSet)), listener);
    }

    /**
     * CreateNoteRequest takes the type oid first, then text, date-time, activity and author. The
     * reply is the created DiaryNote.
     */
    public MutableLiveData<DiaryNote> createNote(String text, String dateTime, Long activityOid, Long typeOid, Long authorOid, OnApiErrorListener listener) {
        return enqueue(api.createNote(auth, new CreateNoteRequest(darkMode, typeOid, text, dateTime, activityOid, authorOid)), listener);
    }

    /**
     * Passes fifteen values positionally into CreateOrientationRequest. Several neighbours share a
     * type (Long, Boolean, Integer), so swapping two of them compiles without complaint; keep the
     * order in step with the request constructor.
     */
    public MutableLiveData<CreateOrientationResponse> createOrientation(Long clientOID, Long brandOID, Long modelFamilyOID, Long territoryOID, Long departOIDSet, Long employeeOID, String notes, Boolean isFleet, Integer buttonID, Boolean signatureOnChange, String callDate, Integer totalSalePrice, Integer totalOutPrice, Long programTypeID, String typeCode, OnApiErrorListener listener) {
        return enqueue(api.createOrientation(auth, new CreateOrientationRequest(darkMode, clientOID, brandOID, modelFamilyOID, territoryOID, departOIDSet, employeeOID, notes, isFleet, buttonID, signatureOnChange, callDate, totalSalePrice, totalOutPrice, programTypeID, typeCode)), listener);
    }

    /**
     * Follows the same positional rule as createOrientation.
     */
    public MutableLiveData<CreateWantResponse> createWant(Long clientOID, Long wantOID, String wantName, Long interestOID, Long brandOID, Long modelOID, Long contactTypeOID, Long purposeOID, String notes, String nextContactReason, String nextDate, String nextTimeFrom, String nextTimeTo, Long wantTypeOID, OnApiErrorListener listener) {
        return enqueue(api.createWant(auth, new CreateWantRequest(darkMode, clientOID, wantOID, wantName, interestOID, brandOID, modelOID, contactTypeOID, purposeOID, notes, nextContactReason, nextDate, nextTimeFrom, nextTimeTo, wantTypeOID)), listener);
    }

    /**
     * Differs from createWant by carOID, placed between modelOID and contactTypeOID, and by
     * maxBudget and typeOfAppealOID at the end.
     */
    public MutableLiveData<CreateWantResponse> createWantUsed(Long clientOID, Long wantOID, String wantName, Long interestOID, Long brandOID, Long modelOID, Long carOID, Long contactTypeOID, Long purposeOID, String notes, String nextContactReason, String nextDate, String nextTimeFrom, String nextTimeTo, Long wantTypeOID, Double maxBudget, Long typeOfAppealOID, OnApiErrorListener listener) {
        return enqueue(api.createWantUsed(auth, new CreateWantUsedRequest(darkMode, clientOID, wantOID, wantName, interestOID, brandOID, modelOID, carOID, contactTypeOID, purposeOID, notes, nextContactReason, nextDate, nextTimeFrom, nextTimeTo, wantTypeOID, maxBudget, typeOfAppealOID)), listener);
    }

    /**
     * The discount is a nullable Double forwarded unchanged.
     */
    public MutableLiveData<WebCOCreatedResponse> createWebCO(Long carOID, Long interestOID, Long clientOID, Double discount, String notes, OnApiErrorListener listener) {
        return enqueue(api.createWebCO(auth, new CreateWebCORequest(darkMode, carOID, interestOID, clientOID, discount, notes)), listener);
    }

    /**
     * Passes the caller's URL and body object straight to the interface with auth. No darkMode
     * flag is added.
     */
    public MutableLiveData<EmptyResponse> customCall(String url, Object data, OnApiErrorListener listener) {
        return enqueue(api.customCall(auth, url, data), listener);
    }

    /**
     * The caller builds the whole request, so it must set darkMode and every field itself. The
     * same holds for saveClientEmails, saveClientPhones and submitMovement.
     */
    public MutableLiveData<ClientEditResponse> editClient(EditClientRequest request, OnApiErrorListener listener) {
        return enqueue(api.editClient(auth, request), listener);
    }

    /**
     * Like createNote, but with the note oid first. The reply is the updated DiaryNote.
     */
    public MutableLiveData<DiaryNote> editNote(Long oid, String text, String dateTime, Long activityOid, Long typeOid, Long authorOid, OnApiErrorListener listener) {
        return enqueue(api.editNote(auth, new EditNoteRequest(darkMode, oid, typeOid, text, dateTime, activityOid, authorOid)), listener);
    }

    /**
     * Searches by name, technical number, mother flag and livestock code, and leaves the oid set
     * and event type null. findAnimalsByOidSet fills the opposite fields of the same request.
     */
    public MutableLiveData<ArrayList<AnimalByCode>> findAnimalsByCode(String name, String technicalNumber, Boolean isMother, String livestockCode, OnApiErrorListener listener) {
        return enqueue(api.findAnimalsByCode(auth, new FindAnimalsByCodeRequest(darkMode, name, technicalNumber, isMother, livestockCode, null, null)), listener);
    }

    /**
     * Same endpoint and body as findAnimalsByCode, with only the oid set and the event type query
     * filled.
     */
    public MutableLiveData<ArrayList<AnimalByCode>> findAnimalsByOidSet(String oidSet, Long eventTypeQueryOid, OnApiErrorListener listener) {
        return enqueue(api.findAnimalsByCode(auth, new FindAnimalsByCodeRequest(darkMode, null, null, null, null, oidSet, eventTypeQueryOid)), listener);
    }

    /**
     * Looks up payable items by document number. Results use the same FindForPayItem type that the
     * bill methods send.
     */
    public MutableLiveData<List<FindForPayItem>> findForPayClinic(String docNo, OnApiErrorListener listener) {
        return enqueue(api.findForPayClinic(auth, new FindForPayRequest(darkMode, docNo)), listener);
    }

    /**
     * Pharmacy counterpart of findForPayClinic, with the same request and result types.
     */
    public MutableLiveData<List<FindForPayItem>> findForPayPharmacy(String docNo, OnApiErrorListener listener) {
        return enqueue(api.findForPayPharmacy(auth, new FindForPayRequest(darkMode, docNo)), listener);
    }

    /**
     * A barcode lookup scoped by both storages and a text set of claim oids. The reply is a list
     * of lists.
     */
    public MutableLiveData<List<List<MovementItem>>> findMovementItemByBarcode(String barCode, Long storageFromOID, Long storageToOID, String claimOIDSet, OnApiErrorListener listener) {
        return enqueue(api.findMovementItemByBarcode(auth, new MovementItemByBarcodeRequest(darkMode, barCode, storageFromOID, storageToOID, claimOIDSet)), listener);
    }

    /**
     * Returns the same ActionsIssuanceResponse list as getActionsIssuance, but keyed by a contact
     * oid rather than a car oid.
     */
    public MutableLiveData<ArrayList<ActionsIssuanceResponse>> getActionsContact(Long crmNewContactOID, OnApiErrorListener listener) {
        return enqueue(api.getActionsContact(auth, new ActionsContactsRequest(darkMode, crmNewContactOID)), listener);
    }

    /**
     * Issuance actions for one car.
     */
    public MutableLiveData<ArrayList<ActionsIssuanceResponse>> getActionsIssuance(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getActionsIssuance(auth, new ActionsIssuanceRequest(darkMode, carOID)), listener);
    }

    /**
     * Bodies that carry only the dark-mode flag use the plain ApiRequest, as here and in the other
     * parameterless reads.
     */
    public MutableLiveData<List<Activity>> getActivities(OnApiErrorListener listener) {
        return enqueue(api.getActivities(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Reads the file types offered for the object with the given oid.
     */
    public MutableLiveData<List<FileType>> getAddFileTypes(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getAddFileTypes(auth, new FileTypesRequest(darkMode, oid)), listener);
    }

    /**
     * Sends a name with the article type and goods oid and gets back a list of creation numbers.
     */
    public MutableLiveData<List<AnimalCreationNumber>> getAnimalCreationNumbers(String name, Long articleTypeOID, Long goodsOID, OnApiErrorListener listener) {
        return enqueue(api.getAnimalCreationNumbers(auth, new AnimalCreationNumbersRequest(darkMode, name, articleTypeOID, goodsOID)), listener);
    }

    /**
     * Uses the generic OidRequest body, which many of the detail reads below share.
     */
    public MutableLiveData<AnimalDetailsResponse> getAnimalDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getAnimalDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * isPackage is a primitive flag, so it is always sent as true or false.
     */
    public MutableLiveData<ArrayList<FarmEvent>> getAnimalEvents(Long goodsOID, boolean isPackage, OnApiErrorListener listener) {
        return enqueue(api.getAnimalEvents(auth, new AnimalEventRequest(darkMode, goodsOID, isPackage)), listener);
    }

    /**
     * Reads one animal's tasks, closed or not depending on the flag. The reply reuses the Lid
     * model.
     */
    public MutableLiveData<List<Lid>> getAnimalHistoryTasks(long goodsOID, boolean isClosed, OnApiErrorListener listener) {
        return enqueue(api.getAnimalHistoryTasks(auth, new AnimalHistoryTasksRequest(darkMode, goodsOID, isClosed)), listener);
    }

    /**
     * Not the same as getAnimalsTypes below: it uses a different endpoint and the AnimalType model
     * instead of AnimalsType.
     */
    public MutableLiveData<List<AnimalType>> getAnimalTypes(OnApiErrorListener listener) {
        return enqueue(api.getAnimalTypes(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Takes a list of goods oids, the same shape that moveAnimalsToYard sends.
     */
    public MutableLiveData<AnimalYardsResponse> getAnimalYards(List<Long> goodsSet, OnApiErrorListener listener) {
        return enqueue(api.getAnimalYards(auth, new AnimalYardsRequest(darkMode, goodsSet)), listener);
    }

    /**
     * Separate read that returns AnimalsType entries.
     */
    public MutableLiveData<List<AnimalsType>> getAnimalsTypes(OnApiErrorListener listener) {
        return enqueue(api.getAnimalsTypes(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Reads the app's block state model with a plain ApiRequest.
     */
    public MutableLiveData<AppBlockInfo> getAppBlockInfo(OnApiErrorListener listener) {
        return enqueue(api.getAppBlockInfo(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The public name differs from the interface method it calls, getAuthBarcode.
     */
    public MutableLiveData<BarcodeAuthResponse> getBarcodeAuth(OnApiErrorListener listener) {
        return enqueue(api.getAuthBarcode(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The details of a claim and its rows (getBidDetailsRows) are separate calls with the same
     * BidDetailsRequest body.
     */
    public MutableLiveData<BidDetailsResponse> getBidDetails(Long claimOID, OnApiErrorListener listener) {
        return enqueue(api.getBidDetails(auth, new BidDetailsRequest(darkMode, claimOID)), listener);
    }

    /**
     * Rows of the same claim, returned as a list.
     */
    public MutableLiveData<List<BidRowsResponse>> getBidDetailsRows(Long claimOID, OnApiErrorListener listener) {
        return enqueue(api.getBidDetailsRows(auth, new BidDetailsRequest(darkMode, claimOID)), listener);
    }

    /**
     * The dates are plain strings in whatever format the caller supplies.
     */
    public MutableLiveData<List<BidsResponse>> getBids(Long storageOID, String dateFrom, String dateTo, OnApiErrorListener listener) {
        return enqueue(api.getBids(auth, new BidRequest(darkMode, storageOID, dateFrom, dateTo)), listener);
    }

    /**
     * Brand families filtered by a text type category.
     */
    public MutableLiveData<List<BrandFamilyResponse>> getBrandFamily(String typeCategory, OnApiErrorListener listener) {
        return enqueue(api.getBrandFamily(auth, new BrandFamilyRequest(darkMode, typeCategory)), listener);
    }

    /**
     * dateStart and dateEnd bound the calendar range as strings.
     */
    public MutableLiveData<CalendarContactsResponse> getCalendarContacts(String dateStart, String dateEnd, OnApiErrorListener listener) {
        return enqueue(api.getCalendarContacts(auth, new CalendarTasksRequest(darkMode, dateStart, dateEnd)), listener);
    }

    /**
     * Call here is the app's model, written fully qualified because retrofit2.Call is imported in
     * this file.
     */
    public MutableLiveData<List<app.major.studio.models.Call>> getCalls(Long interestOID, Long clientOID, String recordNum, OnApiErrorListener listener) {
        return enqueue(api.getCalls(auth, new CallsRequest(darkMode, interestOID, clientOID, recordNum)), listener);
    }

    /**
     * Body data for one car, read through CarBodyRequest.
     */
    public MutableLiveData<CarBodyResponse> getCarBody(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getCarBody(auth, new CarBodyRequest(darkMode, carOID)), listener);
    }

    /**
     * Reuses CarOidRequest, as getCarOptions does.
     */
    public MutableLiveData<CarConsumptionResponse> getCarConsumption(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getCarConsumption(auth, new CarOidRequest(darkMode, carOID)), listener);
    }

    /**
     * Reads car details through the generic OidRequest.
     */
    public MutableLiveData<CarDetailsResponse> getCarDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getCarDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * The image list for one car, read through CarImagesRequest.
     */
    public MutableLiveData<List<CarImagesResponse>> getCarImages(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getCarImages(auth, new CarImagesRequest(darkMode, oid)), listener);
    }

    /**
     * Models for one brand oid.
     */
    public MutableLiveData<List<CarModel>> getCarModelsByBrand(Long brandOID, OnApiErrorListener listener) {
        return enqueue(api.getCarModelsByBrand(auth, new BrandOidRequest(darkMode, brandOID)), listener);
    }

    /**
     * Options for one car, with the same body as getCarConsumption.
     */
    public MutableLiveData<List<CarOptions>> getCarOptions(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getCarOptions(auth, new CarOidRequest(darkMode, carOID)), listener);
    }

    /**
     * Stock entries for one car.
     */
    public MutableLiveData<List<CarStocksResponse>> getCarStocks(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getCarStocks(auth, new CarStocksRequest(darkMode, carOID)), listener);
    }

    /**
     * Takes a list of VIN strings and returns cars as the nested InterestCar.Car type.
     */
    public MutableLiveData<List<InterestCar.Car>> getCarsByVin(List<String> viNs, OnApiErrorListener listener) {
        return enqueue(api.getCarsByVin(auth, new GetCarsByVinsRequest(darkMode, viNs)), listener);
    }

    /**
     * Sends auth only, with no body.
     */
    public MutableLiveData<OrientationCategories> getCategories(OnApiErrorListener listener) {
        return enqueue(api.getCategories(auth), listener);
    }

    /**
     * Pages the messages of one chat. Both the oid and the page are primitive ints.
     */
    public MutableLiveData<ChatDetailsResponse> getChatDetails(int chatOID, int page, OnApiErrorListener listener) {
        return enqueue(api.getChatDetails(auth, new ChatDetailsRequest(darkMode, chatOID, page)), listener);
    }

    /**
     * Pages the chat list by a primitive page number.
     */
    public MutableLiveData<ChatsResponse> getChats(int page, OnApiErrorListener listener) {
        return enqueue(api.getChats(auth, new ChatsRequest(darkMode, page)), listener);
    }

    /**
     * getChecklist and getChecklistAnswers send identical bodies and differ only by endpoint.
     */
    public MutableLiveData<Checklist> getChecklist(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getChecklist(auth, new GetChecklistRequest(darkMode, oid)), listener);
    }

    /**
     * Same GetChecklistRequest as getChecklist, returning a Checklist with answers.
     */
    public MutableLiveData<Checklist> getChecklistAnswers(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getChecklistAnswers(auth, new GetChecklistRequest(darkMode, oid)), listener);
    }

    /**
     * Per-item answers use OidRequest instead of GetChecklistRequest.
     */
    public MutableLiveData<List<ChecklistDetailsAnswer>> getChecklistDetailsAnswers(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getChecklistDetailsAnswers(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Lists checklists with a plain ApiRequest.
     */
    public MutableLiveData<List<ChecklistItem>> getChecklists(OnApiErrorListener listener) {
        return enqueue(api.getChecklists(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Claim details keyed by a text claim oid.
     */
    public MutableLiveData<ClaimDetails> getClaimDetails(String claimOID, OnApiErrorListener listener) {
        return enqueue(api.getClaimDetails(auth, new ClaimOIDRequest(darkMode, claimOID)), listener);
    }

    /**
     * Same ClientOidRequest body as callValuer.
     */
    public MutableLiveData<ClientDetails> getClientDetails(Long clientOID, OnApiErrorListener listener) {
        return enqueue(api.getClientDetails(auth, new ClientOidRequest(darkMode, clientOID)), listener);
    }

    /**
     * wantOID is a primitive long, so a want must be chosen before this is called.
     */
    public MutableLiveData<ClientWantDetails> getClientWantDetails(long wantOID, OnApiErrorListener listener) {
        return enqueue(api.getClientWantDetails(auth, new ClientWantDetailsRequest(darkMode, wantOID)), listener);
    }

    /**
     * personOID is a primitive long as well.
     */
    public MutableLiveData<List<ClientWant>> getClientWants(long personOID, OnApiErrorListener listener) {
        return enqueue(api.getClientWants(auth, new ClientWantsRequest(darkMode, personOID)), listener);
    }

    /**
     * Returns the same Employment model that setCurrentEmployment returns after a switch.
     */
    public MutableLiveData<Employment> getCurrentEmployment(OnApiErrorListener listener) {
        return enqueue(api.getCurrentEmployment(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Parameterless read of delivery cars.
     */
    public MutableLiveData<List<DeliveryCarResponse>> getDeliveryCars(OnApiErrorListener listener) {
        return enqueue(api.getDeliveryCars(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Seven filters passed positionally. Nullable Longs and Booleans sit next to each other, so
     * the order must match DepartmentsRequest.
     */
    public MutableLiveData<List<DepartmentsResponse>> getDepartments(Long brandOID, Integer buttonID, Long territoryOID, Boolean isMoto, Boolean isFleet, Long hrBusinessOID, String typeCode, OnApiErrorListener listener) {
        return enqueue(api.getDepartments(auth, new DepartmentsRequest(darkMode, brandOID, buttonID, territoryOID, isMoto, isFleet, hrBusinessOID, typeCode)), listener);
    }

    /**
     * Diagnostics for one car.
     */
    public MutableLiveData<ArrayList<DiagnosticsResponse>> getDiagnostics(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getDiagnostics(auth, new DiagnosticsRequest(darkMode, carOID)), listener);
    }

    /**
     * Date range, author and page number for diary notes.
     */
    public MutableLiveData<DiaryNotesResponse> getDiaryNotes(String dateFrom, String dateTo, Long authorOID, int page, OnApiErrorListener listener) {
        return enqueue(api.getDiaryNotes(auth, new DiaryNotesRequest(darkMode, dateFrom, dateTo, authorOID, page)), listener);
    }

    /**
     * Reads the whole Dictionaries model in one request. getLastDictionariesVersion is a separate
     * read of the version.
     */
    public MutableLiveData<Dictionaries> getDictionaries(OnApiErrorListener listener) {
        return enqueue(api.getDictionaries(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The path and params are wrapped in DynamicUIRequest together with darkMode. params is any
     * object the caller builds.
     */
    public MutableLiveData<DynamicUIMain> getDynamicUI(String path, Object params, OnApiErrorListener listener) {
        return enqueue(api.getDynamicUI(auth, new DynamicUIRequest(darkMode, path, params)), listener);
    }

    /**
     * Employee details through OidRequest.
     */
    public MutableLiveData<EmployeeDetails> getEmployeeDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getEmployeeDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * The month bounds are strings.
     */
    public MutableLiveData<EmployeeScheduleResponse> getEmployeeSchedule(Long employeeOID, String monthStart, String monthEnd, OnApiErrorListener listener) {
        return enqueue(api.getEmployeeSchedule(auth, new EmployeeScheduleRequest(darkMode, employeeOID, monthStart, monthEnd)), listener);
    }

    /**
     * Only the page and darkMode go through the constructor. The filters are set through setters,
     * so a null filter is still set, as null.
     */
    public MutableLiveData<EmployeesResponse> getEmployees(String fio, String regNo, Long departOid, Long brandOid, Long businessOid, int page, OnApiErrorListener listener) {
        EmployeesRequest request = new EmployeesRequest(darkMode, page);
        request.setFIO(fio);
        request.setRegNo(regNo);
        request.setDepartOID(departOid);
        request.setBrandOID(brandOid);
        // The setter is named setHrBussinesOID, and the businessOid argument is passed to it.
        request.setHrBussinesOID(businessOid);
        return enqueue(api.getEmployees(auth, request), listener);
    }

    /**
     * Lists all employments, while getCurrentEmployment reads the active one.
     */
    public MutableLiveData<List<Employment>> getEmployments(OnApiErrorListener listener) {
        return enqueue(api.getEmployments(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Parameterless read of saved event bookmarks.
     */
    public MutableLiveData<List<FarmEventBookmark>> getEventBookmarks(OnApiErrorListener listener) {
        return enqueue(api.getEventBookmarks(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Batch details by oid.
     */
    public MutableLiveData<FarmBatchDetails> getFarmBatchDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getFarmBatchDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Batches filtered by a creation date string.
     */
    public MutableLiveData<List<FarmBatch>> getFarmBatches(String createDate, OnApiErrorListener listener) {
        return enqueue(api.getFarmBatches(auth, new FarmBatchesRequest(darkMode, createDate)), listener);
    }

    /**
     * The reply is a list even though one event oid is sent.
     */
    public MutableLiveData<List<FarmMedicalEventViewHtmlResponse>> getFarmMedicalEventViewHtml(Long medicalEventOID, OnApiErrorListener listener) {
        return enqueue(api.getFarmMedicalEventViewHtml(auth, new FarmMedicalEventViewHtmlRequest(darkMode, medicalEventOID)), listener);
    }

    /**
     * The goods oid is text, and the two nullable Boolean flags are forwarded unchanged.
     */
    public MutableLiveData<ParamByQueryResponse> getFarmParam(String goodsOID, Long typeQueryOID, Boolean isShowInvisibleParams, Boolean isGoodsManuallyChoose, OnApiErrorListener listener) {
        return enqueue(api.getFarmParam(auth, new FarmEventReadParamRequest(darkMode, goodsOID, typeQueryOID, isShowInvisibleParams, isGoodsManuallyChoose)), listener);
    }

    /**
     * The id argument is sent as the interest oid in InterestOidRequest.
     */
    public MutableLiveData<List<FavoriteCarsResponse>> getFavoriteCars(Long id, OnApiErrorListener listener) {
        return enqueue(api.getFavoriteCars(auth, new InterestOidRequest(darkMode, id)), listener);
    }

    /**
     * getFiles and getFilesCount send separate requests for the same owner oid.
     */
    public MutableLiveData<FilesResponse> getFiles(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getFiles(auth, new FilesRequest(darkMode, oid)), listener);
    }

    /**
     * Count counterpart of getFiles.
     */
    public MutableLiveData<FilesCount> getFilesCount(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getFilesCount(auth, new FilesCountRequest(darkMode, oid)), listener);
    }

    /**
     * Same FineQRRequest body as createFineByQR, sent to a different endpoint.
     */
    public MutableLiveData<Fine> getFineByQR(String qrCode, OnApiErrorListener listener) {
        return enqueue(api.getFineByQR(auth, new FineQRRequest(darkMode, qrCode)), listener);
    }

    /**
     * Hostess data by oid.
     */
    public MutableLiveData<HostessResponse> getHostess(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getHostess(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Parameterless read of hostess departments.
     */
    public MutableLiveData<List<HostessDepartment>> getHostessDepartments(OnApiErrorListener listener) {
        return enqueue(api.getHostessDepartments(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Sends the scanned barcode text.
     */
    public MutableLiveData<InfoByBarcodeResponse> getInfoByBarcode(String barcode, OnApiErrorListener listener) {
        return enqueue(api.getInfoByBarcode(auth, new InfoByBarcodeRequest(darkMode, barcode)), listener);
    }

    /**
     * useLinkForRTF is a nullable Boolean forwarded in InstructionRequest.
     */
    public MutableLiveData<InstructionDetails> getInstructionDetails(Long oid, Boolean useLinkForRTF, OnApiErrorListener listener) {
        return enqueue(api.getInstructionDetails(auth, new InstructionRequest(darkMode, oid, useLinkForRTF)), listener);
    }

    /**
     * The questions for one instruction, read through OidRequest.
     */
    public MutableLiveData<List<InstructionDetailsQuestion>> getInstructionDetailsQuestions(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getInstructionDetailsQuestions(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Parameterless read of the instruction list.
     */
    public MutableLiveData<List<Instruction>> getInstructions(OnApiErrorListener listener) {
        return enqueue(api.getInstructions(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Filters for an interest, optionally narrowed by a model oid.
     */
    public MutableLiveData<InterestCarFilters> getInterestCarFilters(Long oid, Long modelOID, OnApiErrorListener listener) {
        return enqueue(api.getInterestCarFilters(auth, new InterestCarFiltersRequest(darkMode, oid, modelOID)), listener);
    }

    /**
     * The filter map is copied, so the caller's map stays unchanged, and null filters start an
     * empty map. The body is this raw map, so no darkMode flag is sent. For example, filters
     * {"Color": "red"} with oids 5 and 9 send {"Color": "red", "OID": 5, "ModelOID": 9}.
     */
    public MutableLiveData<List<InterestCar>> getInterestCars(Long interestOid, Long modelOid, HashMap<String, JsonElement> filters, OnApiErrorListener listener) {
        // The filters go into the body next to the interest and model oids.
        HashMap<String, JsonElement> params = filters == null ? new HashMap<>() : new HashMap<>(filters);
        // Put after the copy, so an OID or ModelOID key already in the filters is replaced by the
        // argument. Gson turns a null oid into a JSON null.
        params.put("OID", new Gson().toJsonTree(interestOid));
        params.put("ModelOID", new Gson().toJsonTree(modelOid));
        return enqueue(api.getInterestCars(auth, params), listener);
    }

    /**
     * Interest details through OidRequest.
     */
    public MutableLiveData<InterestDetails> getInterestDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getInterestDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Interest point details through OidRequest.
     */
    public MutableLiveData<InterestPointDetails> getInterestPointDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getInterestPointDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Issuance parameters for one car.
     */
    public MutableLiveData<IssuanceResponse> getIssuanceParams(Long carOID, OnApiErrorListener listener) {
        return enqueue(api.getIssuanceParams(auth, new IssuanceRequest(darkMode, carOID)), listener);
    }

    /**
     * Looks up a single key by VIN, while getKeys lists all keys.
     */
    public MutableLiveData<Key> getKeyDetails(String vin, OnApiErrorListener listener) {
        return enqueue(api.getKeyDetails(auth, new VinRequest(darkMode, vin)), listener);
    }

    /**
     * Parameterless read of keys.
     */
    public MutableLiveData<List<Key>> getKeys(OnApiErrorListener listener) {
        return enqueue(api.getKeys(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The order is reversed for the request: this method takes type, value, country, region, city,
     * while KladrItemsRequest takes city, region, country, value, type.
     */
    public MutableLiveData<List<KladrItem>> getKladrItems(String typeSearch, String valueSearch, Long countryOid, Long regionOid, Long cityOid, OnApiErrorListener listener) {
        return enqueue(api.getKladrItems(auth, new KladrItemsRequest(darkMode, cityOid, regionOid, countryOid, valueSearch, typeSearch)), listener);
    }

    /**
     * Reads only the dictionaries version.
     */
    public MutableLiveData<DictionariesVersionResponse> getLastDictionariesVersion(OnApiErrorListener listener) {
        return enqueue(api.getLastDictionariesVersion(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The public name getLidDetails calls getLidTaskDetails on the interface.
     */
    public MutableLiveData<LidTaskDetails> getLidDetails(long taskOID, boolean isShowInvisibleParams, OnApiErrorListener listener) {
        return enqueue(api.getLidTaskDetails(auth, new LidDetailsRequest(darkMode, taskOID, isShowInvisibleParams)), listener);
    }

    /**
     * The main overload, taking nullable Long oids. The int overload below forwards here.
     */
    public MutableLiveData<LidDynamicList> getLidDynamicList(Long taskOID, Long parameterOID, Long taskTypeOID, List<LidTaskCodeValue> taskParameters, OnApiErrorListener listener) {
        return enqueue(api.getLidDynamicList(auth, new LidDynamicListRequest(darkMode, taskOID, parameterOID, taskTypeOID, taskParameters)), listener);
    }

    /**
     * Both int oids are cast to long and boxed, and parameterOid is boxed from long to Long. All
     * values then pass unchanged to the Long overload.
     */
    public MutableLiveData<LidDynamicList> getLidDynamicList(int taskOid, long parameterOid, int taskTypeOid, List<LidTaskCodeValue> taskParameters, OnApiErrorListener listener) {
        // For callers that pass int literals, which do not box to Long.
        return getLidDynamicList((long) taskOid, parameterOid, (long) taskTypeOid, taskParameters, listener);
    }

    /**
     * oid is a primitive long and page an int.
     */
    public MutableLiveData<LidNotesResponse> getLidNotes(long oid, int page, OnApiErrorListener listener) {
        return enqueue(api.getLidNotes(auth, new LidNotesRequest(darkMode, oid, page)), listener);
    }

    /**
     * Statuses for one lid through OidRequest.
     */
    public MutableLiveData<List<LidStatus>> getLidStatuses(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getLidStatuses(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Parameterless read of the lid list.
     */
    public MutableLiveData<LidsResponse> getLids(OnApiErrorListener listener) {
        return enqueue(api.getLids(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Same empty body as getLids, but a separate endpoint returning the same LidsResponse.
     */
    public MutableLiveData<LidsResponse> getLidsWithoutResponsibles(OnApiErrorListener listener) {
        return enqueue(api.getLidsWithoutResponsibles(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Brands for a territory.
     */
    public MutableLiveData<ArrayList<BrandsEmployeeResponse>> getListBrandsByTerritory(Long territoryOID, OnApiErrorListener listener) {
        return enqueue(api.getListBrandsByTerritory(auth, new BrandsRequest(darkMode, territoryOID)), listener);
    }

    /**
     * Businesses for a territory, optionally narrowed by a brand.
     */
    public MutableLiveData<ArrayList<BusinessEmployeeResponse>> getListBusinessByTerritory(Long territoryOID, Long hrBrandOID, OnApiErrorListener listener) {
        return enqueue(api.getListBusinessByTerritory(auth, new BusinessRequest(darkMode, territoryOID, hrBrandOID)), listener);
    }

    /**
     * The third EmployeeRequest field is always sent as null from here.
     */
    public MutableLiveData<List<EmployeeResponse>> getListEmployees(Long departOid, Integer buttonId, Long brandOid, Long territoryOid, String typeCode, OnApiErrorListener listener) {
        return enqueue(api.getListEmployees(auth, new EmployeeRequest(darkMode, departOid, buttonId, null, brandOid, territoryOid, typeCode)), listener);
    }

    /**
     * No body is sent, and the reply is an ArrayList of territory entries.
     */
    public MutableLiveData<ArrayList<TerritoryEmployeeResponse>> getListTerritory(OnApiErrorListener listener) {
        return enqueue(api.getListTerritory(auth), listener);
    }

    /**
     * The id is sent through GetListWebCoRequest.
     */
    public MutableLiveData<ArrayList<WebCoResponse>> getListWebCo(Long id, OnApiErrorListener listener) {
        return enqueue(api.getListWebCo(auth, new GetListWebCoRequest(darkMode, id)), listener);
    }

    /**
     * Sends auth only.
     */
    public MutableLiveData<List<LostSaleGroupsResponse>> getLostSales(OnApiErrorListener listener) {
        return enqueue(api.getLostSales(auth), listener);
    }

    /**
     * Sends auth only.
     */
    public MutableLiveData<List<MarketLostSales>> getMarkets(OnApiErrorListener listener) {
        return enqueue(api.getMarkets(auth), listener);
    }

    /**
     * The goods oid is text and the type query a nullable Long.
     */
    public MutableLiveData<ArrayList<MedicalEvent>> getMedicalEvent(Long typeQueryOID, String goodsOID, OnApiErrorListener listener) {
        return enqueue(api.getMedicalEvent(auth, new MedicalEventRequest(darkMode, typeQueryOID, goodsOID)), listener);
    }

    /**
     * The menu id is a primitive int.
     */
    public MutableLiveData<List<MenuItem>> getMenuElement(int id, OnApiErrorListener listener) {
        return enqueue(api.getMenuElement(auth, new MenuElementRequest(darkMode, id)), listener);
    }

    /**
     * The move type oid is a primitive long, and the reply is a list of lists.
     */
    public MutableLiveData<List<List<MovementCreateReason>>> getMovementCreateReasons(long moveTypeOID, OnApiErrorListener listener) {
        return enqueue(api.getMovementCreateReasons(auth, new MovementCreateReasonsRequest(darkMode, moveTypeOID)), listener);
    }

    /**
     * The three boolean flags are primitives and always sent. The oids, move id and claim set may
     * be null.
     */
    public MutableLiveData<List<List<MovementInfo>>> getMovementInfo(boolean isReceive, boolean isInvertory, boolean isCreate, Long moveTypeOID, Integer moveID, String claimOIDSet, Long storageFromOID, Long storageToOID, OnApiErrorListener listener) {
        return enqueue(api.getMovementInfo(auth, new MovementInfoRequest(darkMode, isReceive, isInvertory, isCreate, moveTypeOID, moveID, claimOIDSet, storageFromOID, storageToOID)), listener);
    }

    /**
     * Here the request constructor takes darkMode last, unlike the other requests in this file.
     */
    public MutableLiveData<ArrayList<MovementInventoryItem>> getMovementInventoryCategory(long storageFromOid, long articleTypeInventOid, OnApiErrorListener listener) {
        return enqueue(api.getMovementInventoryCategory(auth, new MovementInventoryCategoryRequest(storageFromOid, articleTypeInventOid, darkMode)), listener);
    }

    /**
     * Parameterless read of inventory groups.
     */
    public MutableLiveData<List<MovementInventoryGroup>> getMovementInventoryGroups(OnApiErrorListener listener) {
        return enqueue(api.getMovementInventoryGroups(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Takes the same kind of flags and ids as getMovementInfo, but with storageOID for the source.
     */
    public MutableLiveData<List<MovementItem>> getMovementItems(boolean isReceive, boolean isInvertory, Integer id, String claimOIDSet, Long storageOID, Long storageToOID, Long moveTypeOID, OnApiErrorListener listener) {
        return enqueue(api.getMovementItems(auth, new MovementItemsRequest(darkMode, isReceive, isInvertory, id, claimOIDSet, storageOID, storageToOID, moveTypeOID)), listener);
    }

    /**
     * Source storages for a date and mode. Unlike getMovementStoragesTo, this takes the
     * isInvertory flag and a storage oid.
     */
    public MutableLiveData<List<List<MovementStorageFrom>>> getMovementStoragesFrom(String date, boolean isReceive, boolean isCreate, boolean isInvertory, Long storageOID, Long moveTypeOID, OnApiErrorListener listener) {
        return enqueue(api.getMovementStoragesFrom(auth, new MovementStoragesFromRequest(darkMode, date, isReceive, isCreate, isInvertory, storageOID, moveTypeOID)), listener);
    }

    /**
     * Target storages depend on the chosen source storage and the move type.
     */
    public MutableLiveData<List<List<MovementStorageTo>>> getMovementStoragesTo(String date, boolean isReceive, boolean isCreate, Long storageFromOID, Long moveTypeOID, OnApiErrorListener listener) {
        return enqueue(api.getMovementStoragesTo(auth, new MovementStoragesToRequest(darkMode, date, isReceive, isCreate, storageFromOID, moveTypeOID)), listener);
    }

    /**
     * Sends auth only, and the reply is a list of lists.
     */
    public MutableLiveData<List<List<MovementType>>> getMovementTypes(OnApiErrorListener listener) {
        return enqueue(api.getMovementTypes(auth), listener);
    }

    /**
     * oid is a primitive long.
     */
    public MutableLiveData<DiaryNote> getNote(long oid, OnApiErrorListener listener) {
        return enqueue(api.getNote(auth, new GetNoteRequest(darkMode, oid)), listener);
    }

    /**
     * The note count for one task. getNoteSetRead marks the same task's notes.
     */
    public MutableLiveData<NotesCountResponse> getNoteCount(Long taskOID, OnApiErrorListener listener) {
        return enqueue(api.getNoteCount(auth, new NoteUnreadCountRequest(darkMode, taskOID)), listener);
    }

    /**
     * A write despite its get prefix; the reply carries no data.
     */
    public MutableLiveData<EmptyResponse> getNoteSetRead(Long taskOID, OnApiErrorListener listener) {
        return enqueue(api.getNoteSetRead(auth, new NoteSetReadRequest(darkMode, taskOID)), listener);
    }

    /**
     * Photo task details through OidRequest.
     */
    public MutableLiveData<PhotoTaskDetails> getPhotoTaskDetails(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getPhotoTaskDetails(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Pages photo tasks by a primitive page number.
     */
    public MutableLiveData<PhotoTasksResponse> getPhotoTasks(int page, OnApiErrorListener listener) {
        return enqueue(api.getPhotoTasks(auth, new PhotoTasksRequest(darkMode, page)), listener);
    }

    /**
     * The goods and medical event oids are text, while queryOID and isShowAll are nullable.
     */
    public MutableLiveData<ArrayList<PreparationModel>> getPreparations(String goodsOID, String medicalEventOID, Long queryOID, Boolean isShowAll, OnApiErrorListener listener) {
        return enqueue(api.getPreparations(auth, new PreparationsRequest(darkMode, goodsOID, medicalEventOID, queryOID, isShowAll)), listener);
    }

    /**
     * The preselected file type for an owner oid.
     */
    public MutableLiveData<PreselectedFileType> getPreselectedFileType(Long oid, OnApiErrorListener listener) {
        return enqueue(api.getPreselectedFileType(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Product groups for one storage.
     */
    public MutableLiveData<List<ProductGroupsResponse>> getProducts(Long storageOID, OnApiErrorListener listener) {
        return enqueue(api.getProducts(auth, new ProductsRequest(darkMode, storageOID)), listener);
    }

    /**
     * Sends auth only.
     */
    public MutableLiveData<List<MarketProducts>> getProductsMarkets(OnApiErrorListener listener) {
        return enqueue(api.getProductsMarkets(auth), listener);
    }

    /**
     * Profile read with a plain ApiRequest.
     */
    public MutableLiveData<Profile> getProfile(OnApiErrorListener listener) {
        return enqueue(api.getProfile(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Redeem cars list. Their queries feed updateRedeemCarStatus.
     */
    public MutableLiveData<RedeemCarsResponse> getRedeemCars(OnApiErrorListener listener) {
        return enqueue(api.getRedeemCars(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The candle and line chart reads take the same article list and date range.
     */
    public MutableLiveData<List<ReportDetailsCandleStickResponse>> getReportDetailsCandleChart(List<Long> articles, String from, String to, OnApiErrorListener listener) {
        return enqueue(api.getReportDetailsCandleChart(auth, new ReportDetailsCandleChartRequest(darkMode, articles, from, to)), listener);
    }

    /**
     * Line chart counterpart of getReportDetailsCandleChart.
     */
    public MutableLiveData<List<ReportDetailsLineChartItem>> getReportDetailsLineChart(List<Long> articles, String from, String to, OnApiErrorListener listener) {
        return enqueue(api.getReportDetailsLineChart(auth, new ReportDetailsLineChartRequest(darkMode, articles, from, to)), listener);
    }

    /**
     * Parameterless read of article selection groups.
     */
    public MutableLiveData<List<ReportsSelectionGroup>> getReportsArticles(OnApiErrorListener listener) {
        return enqueue(api.getReportsArticles(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * The bar chart takes storages instead of a date range.
     */
    public MutableLiveData<ReportDetailsBarChartResponse> getReportsBarChart(List<Long> articles, List<Long> storages, OnApiErrorListener listener) {
        return enqueue(api.getReportsBarChart(auth, new ReportDetailsBarChartRequest(darkMode, articles, storages)), listener);
    }

    /**
     * ReportsHelpRequest is built with no arguments, so no darkMode flag is passed from here.
     */
    public MutableLiveData<List<ReportsHelpResponse>> getReportsHelp(OnApiErrorListener listener) {
        return enqueue(api.getReportsHelp(auth, new ReportsHelpRequest()), listener);
    }

    /**
     * moveID is a primitive long.
     */
    public MutableLiveData<List<ReportsMovementDetailsResponse>> getReportsMovementDetails(long moveID, OnApiErrorListener listener) {
        return enqueue(api.getReportsMovementDetails(auth, new ReportsMovementDetailsRequest(darkMode, moveID)), listener);
    }

    /**
     * The type-and-date overload: articles and storages are sent as null.
     */
    public MutableLiveData<List<ReportsMovementsResponse>> getReportsMovements(int page, List<Long> typeOids, String from, String to, OnApiErrorListener listener) {
        return enqueue(api.getReportsMovements(auth, new ReportsMovementsRequest(darkMode, page, null, null, typeOids, from, to)), listener);
    }

    /**
     * The article-and-storage overload: type oids and both dates are null. Neither overload
     * combines the two filter groups.
     */
    public MutableLiveData<List<ReportsMovementsResponse>> getReportsMovements(int page, List<Long> articles, List<Long> storages, OnApiErrorListener listener) {
        return enqueue(api.getReportsMovements(auth, new ReportsMovementsRequest(darkMode, page, articles, storages, null, null, null)), listener);
    }

    /**
     * Parameterless read of storage selection groups.
     */
    public MutableLiveData<List<ReportsSelectionGroup>> getReportsStorages(OnApiErrorListener listener) {
        return enqueue(api.getReportsStorages(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Parameterless read of report types.
     */
    public MutableLiveData<List<ReportType>> getReportsTypes(OnApiErrorListener listener) {
        return enqueue(api.getReportsTypes(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Year and month are passed as strings.
     */
    public MutableLiveData<FunnelSaleReport> getSalesFunnel(String year, String month, OnApiErrorListener listener) {
        return enqueue(api.getSalesFunnel(auth, new SalesFunnelRequest(darkMode, year, month)), listener);
    }

    /**
     * Copies the caller's map into a new HashMap and sends it as the raw body, without darkMode. A
     * null map makes the HashMap constructor throw before anything is sent.
     */
    public MutableLiveData<DrivingWizardResponse> getStepsWithParams(Map<String, JsonElement> params, OnApiErrorListener listener) {
        return enqueue(api.getStepsWithParams(auth, new HashMap<>(params)), listener);
    }

    /**
     * The department and territory oid sets are text, unlike the single brand oid.
     */
    public MutableLiveData<List<TerritoriesResponse>> getTerritories(String departOIDSet, Long brandOID, Integer buttonID, String territoryOIDSet, String typeCode, OnApiErrorListener listener) {
        return enqueue(api.getTerritories(auth, new TerritoriesRequest(darkMode, departOIDSet, brandOID, buttonID, territoryOIDSet, typeCode)), listener);
    }

    /**
     * Parameterless read of types.
     */
    public MutableLiveData<List<Type>> getTypes(OnApiErrorListener listener) {
        return enqueue(api.getTypes(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Sends one file id.
     */
    public MutableLiveData<GetVCardResponse> getVCard(Long fileId, OnApiErrorListener listener) {
        return enqueue(api.getVCard(auth, new GetVCardRequest(darkMode, fileId)), listener);
    }

    /**
     * The single-oid variant sends the value as a Long.
     */
    public MutableLiveData<ValueViewForDynamicParam> getValueViewForDynamicParam(Long paramOID, Long value, OnApiErrorListener listener) {
        return enqueue(api.getValueViewForDynamicParam(auth, new GetValueViewForDynamicParamRequest(darkMode, paramOID, value)), listener);
    }

    /**
     * The multi-oid variant sends the value as text.
     */
    public MutableLiveData<ValueViewForDynamicParam> getValueViewForMultiOidDynamicParam(Long paramOID, String value, OnApiErrorListener listener) {
        return enqueue(api.getValueViewForMultiOidDynamicParam(auth, new GetValueViewForMultiOidDynamicParamRequest(darkMode, paramOID, value)), listener);
    }

    /**
     * Both oids are primitive longs.
     */
    public MutableLiveData<WantCreationResponse> getWantCreationInfo(long personOID, long typeOID, OnApiErrorListener listener) {
        return enqueue(api.getWantCreationInfo(auth, new WantCreationInfoRequest(darkMode, personOID, typeOID)), listener);
    }

    /**
     * Sends auth only, and the reply is an ArrayList of wizard types.
     */
    public MutableLiveData<ArrayList<WizardType>> getWizardTypes(OnApiErrorListener listener) {
        return enqueue(api.getWizardTypes(auth), listener);
    }

    /**
     * Parameterless read of workspace counters.
     */
    public MutableLiveData<List<WorkspaceCountItem>> getWorkspaceCountItems(OnApiErrorListener listener) {
        return enqueue(api.getWorkspaceCountItems(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * Takes the step URL from the caller and sends nothing besides auth.
     */
    public MutableLiveData<ActionsIssuanceResponse> getWorkspaceWizardSteps(String url, OnApiErrorListener listener) {
        return enqueue(api.getWorkspaceWizardSteps(auth, url), listener);
    }

    /**
     * Sends only the status oid.
     */
    public MutableLiveData<EmptyResponse> hideLidWhatToDo(Long statusOID, OnApiErrorListener listener) {
        return enqueue(api.hideLidWhatToDo(auth, new HideLidWhatToDoRequest(darkMode, statusOID)), listener);
    }

    /**
     * Takes a list of RFID codes and returns one attachment entry per result in the reply.
     */
    public MutableLiveData<List<AnimalTagAttached>> isAnimalTagsAttached(List<String> rfidCodeSet, OnApiErrorListener listener) {
        return enqueue(api.isAnimalTagsAttached(auth, new IsAnimalTagsAttachedRequest(darkMode, rfidCodeSet)), listener);
    }

    /**
     * The full form of the transition click, with optional QR text and coordinates. The shorter
     * overload passes null for all three.
     */
    public MutableLiveData<UpdateStatusResponse> lidButtonClick(Long oid, Long transitionOid, String note, String qrCodeData, Double coord_lat, Double coord_lng, OnApiErrorListener listener) {
        return enqueue(api.lidButtonClick(auth, new LidButtonClickRequest(darkMode, oid, transitionOid, note, qrCodeData, coord_lat, coord_lng)), listener);
    }

    /**
     * Delegates with null QR data, latitude and longitude.
     */
    public MutableLiveData<UpdateStatusResponse> lidButtonClick(Long oid, Long transitionOid, String note, OnApiErrorListener listener) {
        return lidButtonClick(oid, transitionOid, note, null, null, null, listener);
    }

    /**
     * Sent without auth, and the reply is a TokenResponse.
     */
    public MutableLiveData<TokenResponse> login(String userName, String password, OnApiErrorListener listener) {
        return enqueue(api.login(new LoginRequest(darkMode, userName, password)), listener);
    }

    /**
     * storageToOID is a primitive long, and the goods list has the same shape getAnimalYards
     * takes.
     */
    public MutableLiveData<EmptyResponse> moveAnimalsToYard(long storageToOID, List<Long> goodsSet, OnApiErrorListener listener) {
        return enqueue(api.moveAnimalsToYard(auth, new MoveAnimalsToYardRequest(darkMode, storageToOID, goodsSet)), listener);
    }

    /**
     * No body and no parameters beyond auth.
     */
    public MutableLiveData<EmptyResponse> openSecurityBarrier(OnApiErrorListener listener) {
        return enqueue(api.openSecurityBarrier(auth), listener);
    }

    /**
     * Sends a page path and gets no data back.
     */
    public MutableLiveData<EmptyResponse> pageAccess(String path, OnApiErrorListener listener) {
        return enqueue(api.pageAccess(auth, new PageAccessRequest(darkMode, path)), listener);
    }

    /**
     * The chat id is an int and the pin flag a primitive boolean.
     */
    public MutableLiveData<EmptyResponse> pinChat(int chatID, boolean isPinned, OnApiErrorListener listener) {
        return enqueue(api.pinChat(auth, new PinChatRequest(darkMode, chatID, isPinned)), listener);
    }

    /**
     * Goods parameters for an article oid, in the same reply type as getFarmParam.
     */
    public MutableLiveData<ParamByQueryResponse> readGoodsParam(Long articleOID, OnApiErrorListener listener) {
        return enqueue(api.readGoodsParam(auth, new ReadGoodsParamRequest(darkMode, articleOID)), listener);
    }

    /**
     * Groups that can be moved between the two storages for a move type code.
     */
    public MutableLiveData<List<MoveGoodsAbleGroup>> readMoveGoodsAbleGroup(Long storageFromOID, Long storageToOID, String moveTypeCode, OnApiErrorListener listener) {
        return enqueue(api.readMoveGoodsAbleGroup(auth, new ReadMoveGoodsAbleGroupRequest(darkMode, storageFromOID, storageToOID, moveTypeCode)), listener);
    }

    /**
     * byStorageFrom is a nullable Boolean forwarded with the move code and source storage.
     */
    public MutableLiveData<List<Storage>> readStorageForMove(String moveTypeCode, Boolean byStorageFrom, Long storageFromOID, OnApiErrorListener listener) {
        return enqueue(api.readStorageForMove(auth, new StorageReadForMoveRequest(darkMode, moveTypeCode, byStorageFrom, storageFromOID)), listener);
    }

    /**
     * ReadWantAllowDictRequest takes only darkMode.
     */
    public MutableLiveData<ArrayList<WantAllowDict>> readWantAllowDict(OnApiErrorListener listener) {
        return enqueue(api.readWantAllowDict(auth, new ReadWantAllowDictRequest(darkMode)), listener);
    }

    /**
     * Sent without auth, like login.
     */
    public MutableLiveData<EmptyResponse> recoverPassword(String username, String phone, OnApiErrorListener listener) {
        return enqueue(api.recoverPassword(new PasswordRecoveryRequest(darkMode, username, phone)), listener);
    }

    /**
     * Closes a push registration using a header built from the passed token rather than the stored
     * auth. The device id goes in the body.
     */
    public MutableLiveData<EmptyResponse> removePushToken(String udid, String token, OnApiErrorListener listener) {
        return enqueue(api.closePushToken("Bearer " + token, new ClosePushTokenRequest(darkMode, udid)), listener);
    }

    /**
     * Sends the user's comment with the dark-mode flag.
     */
    public MutableLiveData<EmptyResponse> requestAppUnblock(String comment, OnApiErrorListener listener) {
        return enqueue(api.requestAppUnblock(auth, new AppUnblockRequest(darkMode, comment)), listener);
    }

    /**
     * Sends the answer list as built by the caller.
     */
    public MutableLiveData<EmptyResponse> saveChecklist(List<CheckListAnswerRequest> values, OnApiErrorListener listener) {
        return enqueue(api.saveChecklist(auth, new SaveChecklistRequest(darkMode, values)), listener);
    }

    public MutableLiveData<EmptyResponse> saveChecklistFile(Long oid, Integer id, List<ChecklistFile> files, OnApiErrorListener listener) {
        // Built with the no-argument constructor and setters, so, unlike most requests, no
        // darkMode is passed in.
        SaveCheckListFileRequest request = new SaveCheckListFileRequest();
        request.setOid(oid);
        request.setId(id);
        request.addFiles(files);
        return enqueue(api.saveCheckListFile(auth, request), listener);
    }

    /**
     * The caller builds the whole request, as with editClient.
     */
    public MutableLiveData<ClientEditEmailsResponse> saveClientEmails(EditClientEmailsRequest request, OnApiErrorListener listener) {
        return enqueue(api.saveClientEmails(auth, request), listener);
    }

    /**
     * The caller builds the whole request, as with editClient.
     */
    public MutableLiveData<ClientEditPhonesResponse> saveClientPhones(EditClientPhonesRequest request, OnApiErrorListener listener) {
        return enqueue(api.saveClientPhones(auth, request), listener);
    }

    /**
     * Same shape as customCall: a caller URL and an object body.
     */
    public MutableLiveData<EmptyResponse> saveDynamicUICard(String url, Object data, OnApiErrorListener listener) {
        return enqueue(api.saveDynamicUICard(auth, url, data), listener);
    }

    /**
     * A plain save of the rows with no reason, unlike checkBeforeSaveFarmBatch and closeFarmBatch.
     */
    public MutableLiveData<EmptyResponse> saveFarmBatch(long oid, List<FarmBatchSaveRequest.Row> rows, OnApiErrorListener listener) {
        return enqueue(api.saveFarmBatch(auth, new FarmBatchSaveRequest(darkMode, oid, rows)), listener);
    }

    /**
     * The three flags are primitives, so every setting is always sent.
     */
    public MutableLiveData<EmptyResponse> saveLidSubscriptionsSettings(long oid, boolean isActive, boolean isNotifyEmail, boolean isNotifyUserMessage, OnApiErrorListener listener) {
        return enqueue(api.saveLidSubscriptionsSettings(auth, new SaveLidSubscriptionsSettingsRequest(darkMode, oid, isActive, isNotifyEmail, isNotifyUserMessage)), listener);
    }

    /**
     * Sends the task oid and its parameter code-values.
     */
    public MutableLiveData<EmptyResponse> saveLidTask(Long oid, List<LidTaskCodeValue> params, OnApiErrorListener listener) {
        return enqueue(api.saveLidTask(auth, new SaveLidTaskRequest(darkMode, oid, params)), listener);
    }

    /**
     * Sends a storage, its article list and notes.
     */
    public MutableLiveData<EmptyResponse> saveLostSales(Long storageOID, List<SaveLostSalesRequest.Article> articles, String notes, OnApiErrorListener listener) {
        return enqueue(api.saveLostSales(auth, new SaveLostSalesRequest(darkMode, storageOID, articles, notes)), listener);
    }

    /**
     * Two article lists go side by side, together with the storage, date and notes.
     */
    public MutableLiveData<SaveProductsResponse> saveProducts(Long storageOID, String date, List<SaveProductsRequest.Article> articles, List<SaveProductsRequest.Article> otherArticles, String notes, OnApiErrorListener listener) {
        return enqueue(api.saveProducts(auth, new SaveProductsRequest(darkMode, storageOID, date, articles, otherArticles, notes)), listener);
    }

    /**
     * Registers a push token with the stored auth, along with environment, device and app details.
     */
    public MutableLiveData<EmptyResponse> savePushToken(String envVersion, String udid, String appVersion, String deviceDescription, String token, OnApiErrorListener listener) {
        return enqueue(api.savePushToken(auth, new SavePushTokenRequest(darkMode, envVersion, udid, appVersion, deviceDescription, token)), listener);
    }

    /**
     * Searches by phone and email with a primitive page number.
     */
    public MutableLiveData<SearchClientsResponse> searchClients(String phone, String email, int page, OnApiErrorListener listener) {
        return enqueue(api.searchClients(auth, new SearchClientsRequest(darkMode, phone, email, page)), listener);
    }

    /**
     * Returns task details for a query number, in the same model getLidDetails returns.
     */
    public MutableLiveData<LidTaskDetails> searchLids(String queryNum, OnApiErrorListener listener) {
        return enqueue(api.searchLids(auth, new SearchLidsRequest(darkMode, queryNum)), listener);
    }

    /**
     * Sends a list of employee oids with one department.
     */
    public MutableLiveData<EmptyResponse> selectHostess(List<Long> employeeOIDSet, Long departOID, OnApiErrorListener listener) {
        return enqueue(api.selectHostess(auth, new SelectHostessRequest(darkMode, employeeOIDSet, departOID)), listener);
    }

    /**
     * Latitude and longitude are primitive doubles.
     */
    public MutableLiveData<EmptyResponse> sendAvarkomLocation(double lat, double lnt, OnApiErrorListener listener) {
        return enqueue(api.sendAvarkomLocation(auth, new AvarkomLocationRequest(darkMode, lat, lnt)), listener);
    }

    /**
     * Sends the request id, notes and device details.
     */
    public MutableLiveData<EmptyResponse> sendBugReport(String requestID, String notes, String osVersion, String udid, String appVersion, String deviceDescription, OnApiErrorListener listener) {
        return enqueue(api.sendBugReport(auth, new BugReportRequest(darkMode, requestID, notes, osVersion, udid, appVersion, deviceDescription)), listener);
    }

    /**
     * The receiver oid is an Integer, unlike the Long oids elsewhere.
     */
    public MutableLiveData<EmptyResponse> sendChatMessage(Integer userToOId, String message, OnApiErrorListener listener) {
        return enqueue(api.sendChatMessage(auth, new SendChatMessageRequest(darkMode, userToOId, message)), listener);
    }

    /**
     * Sends free text.
     */
    public MutableLiveData<WishesResponse> sendWishes(String text, OnApiErrorListener listener) {
        return enqueue(api.sendWishes(auth, new WishesRequest(darkMode, text)), listener);
    }

    /**
     * isAdd is a nullable Boolean forwarded unchanged.
     */
    public MutableLiveData<EmptyResponse> setCarFavorits(Long interestOID, Long carOID, Boolean isAdd, OnApiErrorListener listener) {
        return enqueue(api.setCarFavorits(auth, new ChangeFavoritsRequest(darkMode, interestOID, carOID, isAdd)), listener);
    }

    /**
     * Returns the Employment after the switch, the same model getCurrentEmployment reads.
     */
    public MutableLiveData<Employment> setCurrentEmployment(Long oid, OnApiErrorListener listener) {
        return enqueue(api.setCurrentEmployment(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * One of two InstructionSaveRequest forms: a single answer index with notes.
     */
    public MutableLiveData<EmptyResponse> setInstructionDetails(Long oid, int answerViewIndex, String notes, OnApiErrorListener listener) {
        return enqueue(api.setInstructionDetails(auth, new InstructionSaveRequest(darkMode, oid, answerViewIndex, notes)), listener);
    }

    /**
     * The other form: a list of selected answers.
     */
    public MutableLiveData<EmptyResponse> setInstructionDetails(Long oid, List<InstructionSelectedAnswer> answers, OnApiErrorListener listener) {
        return enqueue(api.setInstructionDetails(auth, new InstructionSaveRequest(darkMode, oid, answers)), listener);
    }

    /**
     * Starts listening by record number.
     */
    public MutableLiveData<StartListenCallResponse> startListenCall(String recordNum, OnApiErrorListener listener) {
        return enqueue(api.startListenCall(auth, new StartListenCallRequest(darkMode, recordNum)), listener);
    }

    /**
     * The listen id and the duration are both strings.
     */
    public MutableLiveData<EmptyResponse> stopListenCall(String recordNum, String listenID, String durationMS, OnApiErrorListener listener) {
        return enqueue(api.stopListenCall(auth, new StopListenCallRequest(darkMode, recordNum, listenID, durationMS)), listener);
    }

    /**
     * Sends the full code list in the same body checkFarmBadMark uses for one mark.
     */
    public MutableLiveData<EmptyResponse> submitFarmBadMarks(List<String> codes, OnApiErrorListener listener) {
        return enqueue(api.submitFarmBadMarks(auth, new BadMarksRequest(darkMode, codes)), listener);
    }

    /**
     * The caller builds the whole request, and the reply is a list of lists.
     */
    public MutableLiveData<List<List<MovementSubmissionResponse>>> submitMovement(MovementSubmitionRequest request, OnApiErrorListener listener) {
        return enqueue(api.submitMovement(auth, request), listener);
    }

    /**
     * Submits a photo task by oid.
     */
    public MutableLiveData<EmptyResponse> submitPhotoTask(Long oid, OnApiErrorListener listener) {
        return enqueue(api.submitPhotoTask(auth, new OidRequest(darkMode, oid)), listener);
    }

    /**
     * Same ClaimOIDRequest as cancelMovementShipment, replying with a SuccessResponse.
     */
    public MutableLiveData<SuccessResponse> takeMovementToWork(String claimOID, OnApiErrorListener listener) {
        return enqueue(api.takeMovementToWork(auth, new ClaimOIDRequest(darkMode, claimOID)), listener);
    }

    /**
     * Parameterless dictionary read.
     */
    public MutableLiveData<List<TreatmentPrognosisModel>> treatmentPrognosisReadDict(OnApiErrorListener listener) {
        return enqueue(api.treatmentPrognosisReadDict(auth, new ApiRequest(darkMode)), listener);
    }

    /**
     * markSet is text, like the single mark code in checkMovementMark, and the reply type is
     * shared with it.
     */
    public MutableLiveData<CheckMovementMarkResponse> unlinkMovementMark(String markSet, String docOID, long articleOID, OnApiErrorListener listener) {
        return enqueue(api.unlinkMovementMark(auth, new UnlinkMovementMarkRequest(darkMode, markSet, docOID, articleOID)), listener);
    }

    /**
     * Joins the oids with commas into one text field, so [5, 7] becomes "5,7". It calls the
     * updateRedeemCarStatus interface method, the same one the redeem-car path ends in.
     */
    public MutableLiveData<EmptyResponse> updateLidStatus(Long transitionOid, List<Long> oids, String note, OnApiErrorListener listener) {
        return enqueue(api.updateRedeemCarStatus(auth, new UpdateRedeemCarStatusRequest(darkMode, TextUtils.join(",", oids), transitionOid, note)), listener);
    }

    public MutableLiveData<EmptyResponse> updateRedeemCarStatus(List<RedeemCarModel> cars, Long transitionOid, String note, OnApiErrorListener listener) {
        // Every query of every selected car is sent.
        List<Long> oids = new ArrayList<>();
        for (RedeemCarModel car : cars) {
            // The order follows the car list and then each car's queries, so cars with queries
            // {11, 12} and {13} give "11,12,13" once joined.
            for (RedeemCarModel.RedeemCarQuery query : car.getQueries()) oids.add(query.getOid());
        }
        // Delegates to updateLidStatus, which does the joining. Note the argument order changes to
        // the transition first.
        return updateLidStatus(transitionOid, oids, note, listener);
    }

    /**
     * Checks the given token with its own Bearer header rather than the stored auth. The body is a
     * plain ApiRequest.
     */
    public MutableLiveData<EmptyResponse> validToken(String token, OnApiErrorListener listener) {
        return enqueue(api.validToken("Bearer " + token, new ApiRequest(darkMode)), listener);
    }

    /**
     * Writes an existing event by oid with the same params, preparations and treatment visual
     * lists that creation sends.
     */
    public MutableLiveData<EmptyResponse> writeAnimalMedicalEvent(Long oid, List<LidTaskCodeValue> params, List<PreparationModel> rstFarmEventArticle, List<TreatmentVisualModel> treatmentVisualModels, OnApiErrorListener listener) {
        return enqueue(api.writeAnimalMedicalEvent(auth, new WriteAnimalMedicalEventRequest(darkMode, oid, params, rstFarmEventArticle, treatmentVisualModels)), listener);
    }
}
