/*
 * Declares the app's HTTP client as a Retrofit service interface. Each method maps to one POST
 * route, resolved against the base URL of the Retrofit instance that creates it, and returns a
 * Call whose JSON payload is parsed into ApiResponse wrapping the declared result type. Request
 * objects travel as @Body and are written by the configured converter. Every method except login
 * and recoverPassword also takes the Authorization header value as its first argument. Calling a
 * method sends nothing: the returned Call runs the request only on execute or enqueue, and one
 * Call instance runs at most once, so a retry needs clone().
 */
package app.major.studio.api;

import app.major.studio.api.request.AcceptKeysRequest;
import app.major.studio.api.request.ActionsContactsRequest;
import app.major.studio.api.request.ActionsIssuanceRequest;
import app.major.studio.api.request.AnimalCreationNumbersRequest;
import app.major.studio.api.request.AnimalCreationRequest;
import app.major.studio.api.request.AnimalEventRequest;
import app.major.studio.api.request.AnimalHistoryTasksRequest;
import app.major.studio.api.request.AnimalWeightRequest;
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
import app.major.studio.api.request.DepartmentsByBrandRequest;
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
import app.major.studio.api.response.DepartmentsByBrandResponse;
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
import app.major.studio.api.response.CheckMovementAttachmentResponse;
import app.major.studio.api.response.CheckMovementMarkResponse;
import app.major.studio.api.response.CheckMovementQRResponse;
import app.major.studio.models.Activity;
import app.major.studio.models.AppBlockInfo;
import app.major.studio.models.CarModel;
import app.major.studio.models.Checklist;
import app.major.studio.models.ChecklistDetailsAnswer;
import app.major.studio.models.ChecklistItem;
import app.major.studio.models.ClientDetails;
import app.major.studio.models.ClientWant;
import app.major.studio.models.ClientWantDetails;
import app.major.studio.models.DiaryNote;
import app.major.studio.models.Dictionaries;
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
import app.major.studio.models.LidTaskDetails;
import app.major.studio.models.MedicalEvent;
import app.major.studio.models.MenuItem;
import app.major.studio.models.MoveGoodsAbleGroup;
import app.major.studio.models.MovementCreateReason;
import app.major.studio.models.MovementInventoryGroup;
import app.major.studio.models.MovementInventoryItem;
import app.major.studio.models.MovementItem;
import app.major.studio.models.OrientationCategories;
import app.major.studio.models.PhotoTaskDetails;
import app.major.studio.models.PreparationModel;
import app.major.studio.models.PreselectedFileType;
import app.major.studio.models.Profile;
import app.major.studio.models.ReportDetailsLineChartItem;
import app.major.studio.models.ReportType;
import app.major.studio.models.ReportsSelectionGroup;
import app.major.studio.models.Storage;
import app.major.studio.models.TreatmentPrognosisModel;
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

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit.create builds the implementation at runtime from these annotations, so editing a path
 * string, header or generic result type changes the wire request or its parsing directly, with no
 * other code involved. Retrofit resolves each call by its Java Method, which is why the two
 * overloaded createNote declarations can map to different routes.
 */
public interface IApiMain {
    @Headers("Content-Type: application/json")
    @POST("Auth/GetToken")
    Call<ApiResponse<TokenResponse>>login(@Body LoginRequest request);
    /**
     * AggregateInfo is expected to answer with a JSON array; the List element type tells the
     * converter to build WorkspaceCountItem objects. Declaring a single object here would make the
     * parse of an array payload fail.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/AggregateInfo")
    Call<ApiResponse<List<WorkspaceCountItem>>>getWorkspaceCountItems(@Header("Authorization") String token, @Body ApiRequest apiRequest);
    /**
     * Checks the token passed in Authorization. The payload type is EmptyResponse, so a caller can
     * only learn the outcome from the ApiResponse envelope or the HTTP status, not from result
     * fields.
     */
    @Headers("Content-Type: application/json")
    @POST("Auth/ValidToken")
    Call<ApiResponse<EmptyResponse>> validToken(@Header("Authorization") String token,@Body ApiRequest apiRequest);
    @Headers("Content-Type: application/json")
    @POST("Auth/CloseCurrentToken")
    Call<ApiResponse<EmptyResponse>> closeAuthToken(@Header("Authorization") String token);
    /**
     * Like login, this takes no Authorization header, so it can run before the user has a token.
     */
    @Headers("Content-Type: application/json")
    @POST("Auth/RecoveryPassword")
    Call<ApiResponse<EmptyResponse>> recoverPassword(@Body PasswordRecoveryRequest request);
    /**
     * Both dictionary routes sit under dict/v1 rather than the MASP prefix. This one returns only
     * DictionariesVersionResponse, while getDictionaries returns the full Dictionaries model from
     * the same ApiRequest shape.
     */
    @Headers("Content-Type: application/json")
    @POST("dict/v1/getdictversion")
    Call<ApiResponse<DictionariesVersionResponse>> getLastDictionariesVersion(@Header("Authorization") String token,@Body ApiRequest apiRequest);
    /**
     * Posts the same generic ApiRequest as the version check but receives the whole Dictionaries
     * model in one response. Any size or timing concerns therefore belong to the caller's choice
     * of when to invoke it.
     */
    @Headers("Content-Type: application/json")
    @POST("dict/v1/getdicts")
    Call<ApiResponse<Dictionaries>> getDictionaries(@Header("Authorization") String token, @Body ApiRequest bodyParams);
    /**
     * OidRequest is the shared body for many read-one-record routes in this interface. The route
     * path, not the body type, decides which kind of record the oid is looked up in: here it is
     * Employee, and the result is EmployeeDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Employee/ReadInstance")
    Call<ApiResponse<EmployeeDetails>> getEmployeeDetails(@Header("Authorization") String token, @Body OidRequest oidRequest);
    /**
     * The result is declared as ArrayList rather than List, so the converter builds an ArrayList.
     * Callers that depend on that concrete type would break if this signature changed to List.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Depart/ReadByParams")
    Call<ApiResponse<ArrayList<DepartmentsByBrandResponse>>> getListDepartments(@Header("Authorization") String token, @Body DepartmentsByBrandRequest request);
    /**
     * Brands are filtered by the territory data inside BrandsRequest; the response is parsed into
     * an ArrayList of BrandsEmployeeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrBrand/ReadByTerritory")
    Call<ApiResponse<ArrayList<BrandsEmployeeResponse>>> getListBrandsByTerritory(@Header("Authorization") String token, @Body BrandsRequest request);
    /**
     * Reads departments through the CRMOrientation route with DepartmentsRequest.
     * getListDepartments instead uses Depart/ReadByParams with a different request and response
     * type, so the two calls are not interchangeable.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/ReadDepart")
    Call<ApiResponse<List<DepartmentsResponse>>> getDepartments(@Header("Authorization") String token, @Body DepartmentsRequest request);
    /**
     * The payload here is one EmployeesResponse object. getListEmployees, by contrast, parses a
     * bare JSON array of EmployeeResponse from the CRMOrientation route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Employee/ReadDict")
    Call<ApiResponse<EmployeesResponse>> getEmployees(@Header("Authorization") String token, @Body EmployeesRequest request);
    /**
     * Same CRMOrientation family as getDepartments and getBrandFamily; the payload is a JSON array
     * parsed into TerritoriesResponse items.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/ReadTerritory")
    Call<ApiResponse<List<TerritoriesResponse>>> getTerritories(@Header("Authorization") String token, @Body TerritoriesRequest request);
    /**
     * Reads business entries with BusinessRequest; the path segment is sent exactly as written,
     * including its spelling and case.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrBussines/ReadByParam")
    Call<ApiResponse<ArrayList<BusinessEmployeeResponse>>> getListBusinessByTerritory(@Header("Authorization") String token, @Body BusinessRequest request);
    /**
     * Client search posts to Client/ReadDict. Results come back wrapped in one
     * SearchClientsResponse object rather than as a bare list.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/ReadDict")
    Call<ApiResponse<SearchClientsResponse>> searchClients(@Header("Authorization") String token, @Body SearchClientsRequest request);
    /**
     * Returns a list of BrandFamilyResponse from the CRMOrientation route for the filters carried
     * in BrandFamilyRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/ReadBrandModel")
    Call<ApiResponse<List<BrandFamilyResponse>>> getBrandFamily(@Header("Authorization") String token, @Body BrandFamilyRequest request);
    /**
     * Unlike getEmployees, which parses one EmployeesResponse from Employee/ReadDict, this reads a
     * JSON array of EmployeeResponse through CRMOrientation/ReadEmployee.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/ReadEmployee")
    Call<ApiResponse<List<EmployeeResponse>>> getListEmployees(@Header("Authorization") String token, @Body EmployeeRequest request);
    /**
     * Looks up a record by oid through the Hostess route and parses one HostessResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Hostess/ReadEmployee")
    Call<ApiResponse<HostessResponse>> getHostess(@Header("Authorization") String token, @Body OidRequest request);
    /**
     * Sends no body, so Retrofit posts an empty body. The OrientationCategories result depends
     * only on the token in Authorization.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/ReadFormInfo")
    Call<ApiResponse<OrientationCategories>> getCategories(@Header("Authorization") String token);
    /**
     * Creates the record from CreateOrientationRequest; the created-record data arrives as
     * CreateOrientationResponse inside the envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CRMOrientation/Create")
    Call<ApiResponse<CreateOrientationResponse>> createOrientation(@Header("Authorization") String token, @Body CreateOrientationRequest request);
    /**
     * Another body-less POST: an empty body is sent and the result is parsed into an ArrayList of
     * TerritoryEmployeeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Territory/ReadDict")
    Call<ApiResponse<ArrayList<TerritoryEmployeeResponse>>>getListTerritory(@Header("Authorization") String token);
    /**
     * Despite the name, this posts to the generic Car/ReadDict route; the VINs travel inside
     * GetCarsByVinsRequest. The result parses into the nested InterestCar.Car type, so a change to
     * that nested class changes this parse too.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadDict")
    Call<ApiResponse<List<InterestCar.Car>>>getCarsByVin(@Header("Authorization") String token, @Body GetCarsByVinsRequest request);
    /**
     * Three calls share the SIOKeyHst prefix. This one lists Key records for the current user,
     * getKeyDetails reads one Key from a VinRequest, and acceptKeys posts a transfer with
     * AcceptKeysRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/SIOKeyHst/KeyReadByCurrentUser")
    Call<ApiResponse<List<Key>>> getKeys(@Header("Authorization") String token, @Body ApiRequest request);
    /**
     * Reads one Key record; the lookup value is carried in VinRequest rather than an OidRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/SIOKeyHst/ReadInstance")
    Call<ApiResponse<Key>> getKeyDetails(@Header("Authorization") String token, @Body VinRequest request);
    /**
     * Only the envelope matters in the reply, since the payload is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/SIOKeyHst/KeyTransferToCurrentUser")
    Call<ApiResponse<EmptyResponse>> acceptKeys(@Header("Authorization") String token, @Body AcceptKeysRequest request);
    /**
     * Posts any object to a caller-chosen route. Because encoded = true, Retrofit inserts url
     * as-is: slashes stay path separators and the value must already be percent-encoded. A null
     * url makes Retrofit throw when the request is built, and a url starting with a slash resolves
     * against the host root instead of the base URL's path. The reply is parsed only as
     * EmptyResponse, so any result data from that route is dropped.
     */
    @Headers("Content-Type: application/json")
    @POST("{url}")
    Call<ApiResponse<EmptyResponse>> customCall(@Header("Authorization") String token, @Path(value = "url", encoded = true) String url, @Body Object data);
    /**
     * Creates a client from CreateClientRequest and parses ClientCreationResponse.
     * getClientDetails then reads a client through ClientOidRequest rather than the shared
     * OidRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/Create")
    Call<ApiResponse<ClientCreationResponse>> createClient(@Header("Authorization") String token, @Body CreateClientRequest request);
    /**
     * ClientOidRequest is also the body for callValuer, so a change to its fields affects both
     * routes.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/ReadInstance")
    Call<ApiResponse<ClientDetails>> getClientDetails(@Header("Authorization") String token, @Body ClientOidRequest request);
    /**
     * Emails and phones are saved through separate routes, each with its own request and response
     * type, apart from the full record write in editClient. The path segment is lowercase and is
     * sent as written.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/saveemail")
    Call<ApiResponse<ClientEditEmailsResponse>> saveClientEmails(@Header("Authorization") String token, @Body EditClientEmailsRequest request);
    /**
     * This is the phone counterpart of saveClientEmails, with EditClientPhonesRequest and
     * ClientEditPhonesResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/savephone")
    Call<ApiResponse<ClientEditPhonesResponse>> saveClientPhones(@Header("Authorization") String token, @Body EditClientPhonesRequest request);
    /**
     * Creates a contact via CrmContact/Create. The lighter CrmContact/CreateLite routes used by
     * createWant and createWantUsed are separate calls with their own request types.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmContact/Create")
    Call<ApiResponse<CreateContactResponse>>createContact(@Header("Authorization") String token,@Body CreateContactRequest request);
    /**
     * Sends the bug report body; the payload in the reply is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/BugReport/Create")
    Call<ApiResponse<EmptyResponse>>sendBugReport(@Header("Authorization") String token,@Body BugReportRequest request);
    /**
     * The body is a FindForPayItem, the same type findForPayPharmacy returns in its list, so an
     * item read there can be posted back here as is. createFinBillClinic pairs the same way with
     * the Rmd routes, and both parse BillResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/mapt/Order/CreateFinBill")
    Call<ApiResponse<BillResponse>> createFinBillPharmacy(@Header("Authorization") String token, @Body FindForPayItem data);
    /**
     * BeginnerEvent/Write returns the updated DiaryNote, the same type that createNote and getNote
     * yield for that route family.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/BeginnerEvent/Write")
    Call<ApiResponse<DiaryNote>>editNote(@Header("Authorization") String token, @Body EditNoteRequest editNoteRequest);
    /**
     * Writes the whole client record from EditClientRequest. The narrower email and phone edits go
     * through saveClientEmails and saveClientPhones instead.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/Write")
    Call<ApiResponse<ClientEditResponse>>editClient(@Header("Authorization") String token, @Body EditClientRequest editClientRequest);
    /**
     * Both action-menu calls parse into a list of ActionsIssuanceResponse: this one from the
     * CrmNewContact route, the next from the Car route. Editing that class changes how both menus
     * are read.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmNewContact/ReadActionMenu")
    Call<ApiResponse<ArrayList<ActionsIssuanceResponse>>>getActionsContact(@Header("Authorization") String token, @Body ActionsContactsRequest actionsContactsRequest);
    /**
     * Car-side twin of getActionsContact, with ActionsIssuanceRequest as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadActionMenu")
    Call<ApiResponse<ArrayList<ActionsIssuanceResponse>>>getActionsIssuance(@Header("Authorization") String token, @Body ActionsIssuanceRequest actionsIssuanceRequest);
    /**
     * The request is CalendarTasksRequest but the route is CrmContact/ReadDict, and the payload is
     * one CalendarContactsResponse object.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmContact/ReadDict")
    Call<ApiResponse <CalendarContactsResponse>>getCalendarContacts(@Header("Authorization") String token, @Body CalendarTasksRequest calendarTasksRequest);

    /**
     * Returns only a FilesCount. getFiles is the call that returns the actual attachments.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Files/ReadCount")
    Call<ApiResponse<FilesCount>>getFilesCount(@Header("Authorization") String token, @Body FilesCountRequest filesCountRequest);
    /**
     * The result element is written fully qualified because the simple name Call already means
     * retrofit2.Call in this file. Importing the model class would clash with that import.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmCall/ReadDict")
    Call<ApiResponse <List<app.major.studio.models.Call>>>getCalls(@Header("Authorization") String token, @Body CallsRequest callsRequest);
    /**
     * Attachments come back inside one FilesResponse object from File/ReadAttachment.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/File/ReadAttachment")
    Call<ApiResponse <FilesResponse>>getFiles(@Header("Authorization") String token, @Body FilesRequest filesRequest);
    /**
     * Returns the list of FileType entries, selected by FileTypesRequest, from File/ReadType.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/File/ReadType")
    Call<ApiResponse <List<FileType>>>getAddFileTypes(@Header("Authorization") String token, @Body FileTypesRequest fileTypesRequest);
    /**
     * This route has no JSON Content-Type header. The body is a raw OkHttp RequestBody, which
     * Retrofit sends without the converter, so the request's content type comes from that body's
     * own media type. The route sits outside the MASP prefix.
     */
    @POST("File/UploadFiles")
    Call<ApiResponse <EmptyResponse>>uploadFiles(@Header("Authorization") String token, @Body RequestBody data);
    /**
     * Body-less POST. The ArrayList of WizardType depends only on the Authorization token.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/Type/ReadAvailableGroupWithType")
    Call <ApiResponse<ArrayList<WizardType>>> getWizardTypes(@Header("Authorization") String token);
    /**
     * Starts a wizard-based task from CreateDrivingRequest and parses
     * DrivingWizardCreatedResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/Wizard/Create")
    Call<ApiResponse <DrivingWizardCreatedResponse>>createDrivingTask(@Header("Authorization") String token, @Body CreateDrivingRequest data);
    /**
     * Takes a free-form map instead of a request class. The converter writes it as one JSON object
     * whose field names are the map keys and whose values are the JsonElements as given, so the
     * set of parameters is not fixed at compile time. A null map makes Retrofit throw when the
     * request is built.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/Wizard/ReadStepsWithParams")
    Call<ApiResponse <DrivingWizardResponse>>getStepsWithParams(@Header("Authorization") String token, @Body HashMap<String, JsonElement> data);
    /**
     * This uses the MSV3 prefix while most Car routes here use MSV2. Changing the version segment
     * targets a different server route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV3/Car/ReadAddonInfo")
    Call<ApiResponse <IssuanceResponse>> getIssuanceParams(@Header("Authorization") String token, @Body IssuanceRequest data);
    /**
     * Reads control-point details by oid from the CrmInterest route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmInterest/ReadControlPointInfo")
    Call<ApiResponse <InterestPointDetails>> getInterestPointDetails(@Header("Authorization") String token, @Body OidRequest data);
    /**
     * Despite the name, this reads through CrmContact/ReadByOID with an OidRequest and parses
     * InterestDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmContact/ReadByOID")
    Call<ApiResponse <InterestDetails>> getInterestDetails(@Header("Authorization") String token, @Body OidRequest data);
    /**
     * One car by oid; CarDetailsResponse is the payload. Images, options and consumption have
     * their own routes below.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadInstance")
    Call<ApiResponse <CarDetailsResponse>> getCarDetails(@Header("Authorization") String token, @Body OidRequest data);

    /**
     * Start and stop are separate requests with their own request classes. Any link between them,
     * such as an identifier, has to be carried inside StartListenCallRequest,
     * StartListenCallResponse and StopListenCallRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmCall/StartListen")
    Call<ApiResponse <StartListenCallResponse>> startListenCall(@Header("Authorization") String token, @Body StartListenCallRequest data);
    /**
     * Stops listening as described by StopListenCallRequest; the payload is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CrmCall/StopListen")
    Call<ApiResponse <EmptyResponse>> stopListenCall(@Header("Authorization") String token, @Body StopListenCallRequest data);
    /**
     * This is the only route here under the MSV1 prefix. The payload is a list of
     * CarImagesResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV1/Car/ReadImages")
    Call<ApiResponse <List<CarImagesResponse>>> getCarImages(@Header("Authorization") String token, @Body CarImagesRequest data);

    /**
     * Models are selected by the brand oid in BrandOidRequest; the payload is a list of CarModel.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Model/ReadDict")
    Call<ApiResponse <List<CarModel>>> getCarModelsByBrand(@Header("Authorization") String token, @Body BrandOidRequest data);
    /**
     * The leading slash makes Retrofit resolve this route against the host root rather than under
     * the base URL's path. The result matches the slash-less routes only when the base URL has no
     * path of its own.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Car/ReadOption")
    Call<ApiResponse <List<CarOptions>>> getCarOptions(@Header("Authorization") String token, @Body CarOidRequest data);
    /**
     * Same leading-slash resolution as getCarOptions and the same CarOidRequest body; the payload
     * is one CarConsumptionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Car/ReadAverageMaintenance")
    Call<ApiResponse <CarConsumptionResponse>> getCarConsumption(@Header("Authorization") String token, @Body CarOidRequest data);
    /**
     * Favorites are read by InterestOidRequest; setCarFavorits changes them with
     * ChangeFavoritsRequest on a separate route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadFavorits")
    Call<ApiResponse <List<FavoriteCarsResponse>>> getFavoriteCars(@Header("Authorization") String token, @Body InterestOidRequest data);
    /**
     * The method name says stocks but the route is Car/ReadDiscounts; the body is
     * CarStocksRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadDiscounts")
    Call<ApiResponse <List<CarStocksResponse>>> getCarStocks(@Header("Authorization") String token, @Body CarStocksRequest data);
    /**
     * Reads from the CVLConfigView dictionary route; the result is one CarBodyResponse object.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/CVLConfigView/ReadDict")
    Call<ApiResponse <CarBodyResponse>> getCarBody(@Header("Authorization") String token, @Body CarBodyRequest data);
    /**
     * getChecklist and getChecklistAnswers send the same GetChecklistRequest and parse the same
     * Checklist type. They differ only in route, ReadInstance versus ReadInstanceView, so a change
     * to Checklist affects both.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheck/ReadInstance")
    Call<ApiResponse <Checklist>>getChecklist(@Header("Authorization") String token, @Body GetChecklistRequest getChecklistRequest);
    /**
     * Uses the ReadInstanceView route; otherwise it matches getChecklist in request and response
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheck/ReadInstanceView")
    Call<ApiResponse <Checklist>>getChecklistAnswers(@Header("Authorization") String token, @Body GetChecklistRequest getChecklistRequest);
    /**
     * Reads answer options for a checklist type by oid, returned as a list of
     * ChecklistDetailsAnswer.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheckType/ReadQuery")
    Call<ApiResponse <List<ChecklistDetailsAnswer>>> getChecklistDetailsAnswers(@Header("Authorization") String token, @Body OidRequest data);
    /**
     * Lists checklist types from HrCheckType/ReadDict using only the generic ApiRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheckType/ReadDict")
    Call<ApiResponse <List<ChecklistItem>>> getChecklists(@Header("Authorization") String token, @Body ApiRequest data);
    /**
     * Saves checklist content. closeChecklist is a separate call and takes only
     * GetChecklistRequest, so saving does not close the checklist.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheck/Save")
    Call<ApiResponse <EmptyResponse>>saveChecklist(@Header("Authorization") String token, @Body SaveChecklistRequest data);
    /**
     * Closing reuses GetChecklistRequest, the same body as the two read calls, rather than a
     * dedicated request class.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheck/Close")
    Call<ApiResponse <EmptyResponse>>closeChecklist(@Header("Authorization") String token, @Body GetChecklistRequest data);
    /**
     * Saves a file reference against a checklist detail through HrCheckDetail/SaveFile; the
     * payload is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheckDetail/SaveFile")
    Call<ApiResponse <EmptyResponse>>saveCheckListFile(@Header("Authorization") String token, @Body SaveCheckListFileRequest data);
    /**
     * Fetches vCard data for a user through the UserMessage route family shared by the chat calls
     * below.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/GetVcardData")
    Call<ApiResponse <GetVCardResponse>>getVCard(@Header("Authorization") String token, @Body GetVCardRequest data);
    /**
     * All chat calls share the UserMessage prefix: Search, ReadByUser, ReadChat, PinChat and
     * Create each take their own request class.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/Search")
    Call<ApiResponse <ChatSearchResponse>>chatSearch(@Header("Authorization") String token, @Body ChatSearchRequest data);
    /**
     * Reads one conversation, selected by ChatDetailsRequest, as a ChatDetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/ReadByUser")
    Call<ApiResponse <ChatDetailsResponse>>getChatDetails(@Header("Authorization") String token, @Body ChatDetailsRequest data);
    /**
     * Lists chats as one ChatsResponse object; paging or filter fields, if any, live in
     * ChatsRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/ReadChat")
    Call<ApiResponse <ChatsResponse>>getChats(@Header("Authorization") String token, @Body ChatsRequest data);
    /**
     * Pins a chat; the reply carries no payload beyond the envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/PinChat")
    Call<ApiResponse <EmptyResponse>>pinChat(@Header("Authorization") String token, @Body PinChatRequest data);
    /**
     * Creates a chat message via UserMessage/Create; the reply payload is EmptyResponse, so the
     * new message itself is not returned.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/UserMessage/Create")
    Call<ApiResponse <EmptyResponse>>sendChatMessage(@Header("Authorization") String token, @Body SendChatMessageRequest data);

    /**
     * This createNote takes CreateNoteRequest and posts to BeginnerEvent/Create, returning the new
     * DiaryNote. The overload further down takes LidCreateNoteRequest and posts to
     * Task/CreateNotes, so the argument's static type picks the route.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEvent/Create")
    Call<ApiResponse<DiaryNote>> createNote(@Header("Authorization") String authorization, @Body CreateNoteRequest createNoteRequest);

    /**
     * This route declares no Content-Type header. With a JSON converter, the body's content type
     * is the one the converter sets for the serialized InfoByBarcodeRequest.
     */
    @POST("MASP/MSV2/InventoryObject/GetInfoByBarcode")
    Call<ApiResponse<InfoByBarcodeResponse>>getInfoByBarcode(@Header("Authorization") String token, @Body InfoByBarcodeRequest data);

    /**
     * Reads the type dictionary for the BeginnerEvent family using only the generic ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEventType/ReadDict")
    Call<ApiResponse<List<Type>>>getTypes(@Header("Authorization") String authorization, @Body ApiRequest bodyParams);

    /**
     * Companion dictionary to getTypes, returning the Activity list for the same family.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEventActivity/ReadDict")
    Call<ApiResponse<List<Activity>>>getActivities(@Header("Authorization") String authorization, @Body ApiRequest bodyParams);

    /**
     * Reads one note by GetNoteRequest and returns the same DiaryNote type that createNote and
     * editNote produce.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEvent/ReadInstance")
    Call<ApiResponse<DiaryNote>>getNote(@Header("Authorization") String authorization, @Body GetNoteRequest getNoteRequest);
    /**
     * This route lives under a separate DRIVERV1 prefix instead of MSV2. It returns a
     * BarcodeAuthResponse built for the token in Authorization.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/DRIVERV1/MJAUTH/CreateCode")
    Call<ApiResponse<BarcodeAuthResponse>> getAuthBarcode(@Header("Authorization") String authorization,  @Body ApiRequest bodyParams);

    /**
     * Lists notes for the criteria in DiaryNotesRequest; the list is wrapped in
     * DiaryNotesResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEvent/ReadDict")
    Call<ApiResponse<DiaryNotesResponse>>getDiaryNotes(@Header("Authorization") String authorization, @Body DiaryNotesRequest diaryNotesRequest);

    /**
     * Reads the profile of the user behind the token; the body is only the generic ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/ReadSelf")
    Call<ApiResponse<Profile>>getProfile(@Header("Authorization") String authorization, @Body ApiRequest bodyParams);

    /**
     * getCurrentEmployment, getEmployments and setCurrentEmployment share the Employee prefix. The
     * setter takes an oid and returns the resulting Employment, the same type the current-value
     * read produces.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/ReadEmploymentLastType")
    Call<ApiResponse<Employment>>getCurrentEmployment(@Header("Authorization") String authorization, @Body ApiRequest bodyParams);

    /**
     * Returns the full list of Employment entries from Employee/ReadEmploymentTypeDict.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/ReadEmploymentTypeDict")
    Call<ApiResponse<List<Employment>>>getEmployments(@Header("Authorization") String authorization, @Body ApiRequest bodyParams);

    /**
     * Sends the chosen oid in OidRequest and parses one Employment as the result.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/SetEmploymentType")
    Call<ApiResponse<Employment>>setCurrentEmployment(@Header("Authorization") String authorization, @Body OidRequest bodyParams);

    /**
     * The api1 routes answer with an array of arrays, mirrored by List<List<MovementStorageTo>>.
     * Callers must index into an inner list to reach the storages, and an empty outer list has no
     * inner list to read.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Storage/ReadDictByClaimsOnDate")
    Call<ApiResponse<List<List<MovementStorageTo>>>>getMovementStoragesTo(@Header("Authorization") String authorization, @Body MovementStoragesToRequest movementStoragesRequest);

    /**
     * Same nested-array shape as getMovementStoragesTo, but the payload elements are
     * MovementStorageFrom.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Storage/ReadDictProdByClaimsOnDate")
    Call<ApiResponse<List<List<MovementStorageFrom>>>>getMovementStoragesFrom(@Header("Authorization") String authorization, @Body MovementStoragesFromRequest movementStoragesFromRequest);

    /**
     * Body-less POST returning the same nested list shape; the MovementType rows sit in the inner
     * lists.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Farm/MoveType/ReadForUser")
    Call<ApiResponse<List<List<MovementType>>>>getMovementTypes(@Header("Authorization") String authorization);


    /**
     * Takes MovementCreateReasonsRequest and returns nested lists of MovementCreateReason,
     * following the api1 array-of-arrays convention.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Farm/CreateReason/ReadDict")
    Call<ApiResponse<List<List<MovementCreateReason>>>>getMovementCreateReasons(@Header("Authorization") String authorization, @Body MovementCreateReasonsRequest request);

    /**
     * Also nested, even though it reads one move's info: callers still step through the outer list
     * to reach MovementInfo.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Farm/ReadMove")
    Call<ApiResponse<List<List<MovementInfo>>>>getMovementInfo(@Header("Authorization") String authorization, @Body MovementInfoRequest movementInfoRequest);

    /**
     * This MSV2 route returns a flat list of MovementItem. findMovementItemByBarcode returns the
     * same element type nested two levels deep, so code shared between them must handle both
     * shapes.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/ReadGoodsByMove")
    Call<ApiResponse<List<MovementItem>>>getMovementItems(@Header("Authorization") String authorization, @Body MovementItemsRequest movementItemsRequest);

    /**
     * Although under MSV2, this route uses the nested List<List<>> shape of the api1 calls, so the
     * submission result is reached through an inner list.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Move/CreateFromClaim")
    Call<ApiResponse<List<List<MovementSubmissionResponse>>>>submitMovement(@Header("Authorization") String authorization, @Body MovementSubmitionRequest movementSubmitionRequest);

    /**
     * An api1 route that, unlike its neighbours, parses one CheckMovementQRResponse object rather
     * than nested lists.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Farm/CheckInvoiceQR")
    Call<ApiResponse<CheckMovementQRResponse>>checkMovementQR(@Header("Authorization") String authorization, @Body CheckMovementQRRequest checkMovementQRRequest);

    /**
     * Single-object result, CheckMovementAttachmentResponse, from the Farm/CheckMoveAttachment
     * route.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CheckMoveAttachment")
    Call<ApiResponse<CheckMovementAttachmentResponse>>checkMovementAttachment(@Header("Authorization") String authorization, @Body CheckMovementAttachmentRequest checkMovementAttachmentRequest);

    /**
     * Despite the name, this posts to Mark/LinkFarm. It shares CheckMovementMarkResponse with
     * unlinkMovementMark, so the link and unlink results are parsed by the same class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/HS/Mark/LinkFarm")
    Call<ApiResponse<CheckMovementMarkResponse>>checkMovementMark(@Header("Authorization") String authorization, @Body CheckMovementMarkRequest checkMovementMarkRequest);

    /**
     * Posts to Mark/UnLinkFarm with its own UnlinkMovementMarkRequest body, so the unlink request
     * can change independently of the link request while the response class stays shared.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/HS/Mark/UnLinkFarm")
    Call<ApiResponse<CheckMovementMarkResponse>>unlinkMovementMark(@Header("Authorization") String authorization, @Body UnlinkMovementMarkRequest unlinkMovementMarkRequest);

    /**
     * The barcode lookup returns nested lists of MovementItem. Callers read the inner list, which
     * may be empty when nothing matches the code.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/Farm/Article/ReadByBarCode")
    Call<ApiResponse<List<List<MovementItem>>>>findMovementItemByBarcode(@Header("Authorization") String authorization, @Body MovementItemByBarcodeRequest movementItemByBarcodeRequest);

    /**
     * Posts to MultiDevice/CheckUpdates; the result follows the api1 nested-list shape of
     * CheckZebraUpdatesResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/api1/MultiDevice/CheckUpdates")
    Call<ApiResponse<List<List<CheckZebraUpdatesResponse>>>>checkZebraUpdates(@Header("Authorization") String authorization, @Body CheckZebraUpdatesRequest checkZebraUpdatesRequest);

    /**
     * Reads counts for the criteria in NoteUnreadCountRequest as one NotesCountResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadNotesInfo")
    Call<ApiResponse<NotesCountResponse>>getNoteCount(@Header("Authorization") String authorization, @Body NoteUnreadCountRequest noteUnreadCountRequest);

    /**
     * Despite the get prefix, this posts Task/NoteSetRead and changes read state on the server.
     * The payload is EmptyResponse, so the new count must be fetched again through getNoteCount.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/NoteSetRead")
    Call<ApiResponse<EmptyResponse>>getNoteSetRead(@Header("Authorization") String authorization, @Body NoteSetReadRequest noteSetReadRequest);

    /**
     * getLids and getLidsWithoutResponsibles both parse LidsResponse but read different routes,
     * Task/ReadActual and the RMCancelSignature route. Screens can share rendering code across the
     * two.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadActual")
    Call<ApiResponse<LidsResponse>>getLids(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Same response type as getLids; only the route differs.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/RMCancelSignature/ReadNotClosed")
    Call<ApiResponse<LidsResponse>>getLidsWithoutResponsibles(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * The response class comes from the models package rather than the response package, though it
     * is used the same way as the other payload types.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadNotes")
    Call<ApiResponse<LidNotesResponse>>getLidNotes(@Header("Authorization") String authorization, @Body LidNotesRequest lidNotesRequest);

    /**
     * getLidTaskDetails and searchLids post to the same Task/ReadInstance route and parse the same
     * LidTaskDetails. Only their request classes differ, so what the server receives depends on
     * which request's fields are filled.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadInstance")
    Call<ApiResponse<LidTaskDetails>>getLidTaskDetails(@Header("Authorization") String authorization, @Body LidDetailsRequest lidDetailsRequest);

    /**
     * Returns the status history of one task as a list of LidStatus, selected by oid.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadStatusHistory")
    Call<ApiResponse<List<LidStatus>>>getLidStatuses(@Header("Authorization") String authorization, @Body OidRequest oidRequest);

    /**
     * The method is named for the hostess selection, but the route is Task/CreateIncomingSalon;
     * the payload is EmptyResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/CreateIncomingSalon")
    Call<ApiResponse<EmptyResponse>>selectHostess(@Header("Authorization") String authorization, @Body SelectHostessRequest selectHostessRequest);

    /**
     * Same route and response as getLidTaskDetails but with SearchLidsRequest as the body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/ReadInstance")
    Call<ApiResponse<LidTaskDetails>>searchLids(@Header("Authorization") String authorization, @Body SearchLidsRequest searchLidsRequest);

    /**
     * Writes task parameters through Task/UpdateParams; nothing but the envelope comes back.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/UpdateParams")
    Call<ApiResponse<EmptyResponse>>saveLidTask(@Header("Authorization") String authorization, @Body SaveLidTaskRequest saveLidTaskRequest);

    /**
     * Stores subscription settings via Task/Subscribe, with the settings carried in
     * SaveLidSubscriptionsSettingsRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/Subscribe")
    Call<ApiResponse<EmptyResponse>>saveLidSubscriptionsSettings(@Header("Authorization") String authorization, @Body SaveLidSubscriptionsSettingsRequest saveLidSubscriptionsSettingsRequest);

    /**
     * Posts to Task/HideWhatToDo; the reply payload is EmptyResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/HideWhatToDo")
    Call<ApiResponse<EmptyResponse>>hideLidWhatToDo(@Header("Authorization") String authorization, @Body HideLidWhatToDoRequest hideLidWhatToDoRequest);

    /**
     * A button press becomes a status change on Task/UpdateStatus, and the reply is parsed as
     * UpdateStatusResponse. The bulk form, updateRedeemCarStatus, returns only EmptyResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/UpdateStatus")
    Call<ApiResponse<UpdateStatusResponse>>lidButtonClick(@Header("Authorization") String authorization, @Body LidButtonClickRequest lidButtonClickRequest);

    /**
     * The leading slash resolves this route from the host root rather than the base URL's path,
     * unlike createWebCO just below.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/MASP/MSV2/CRMOffer/ReadDict")
    Call<ApiResponse<ArrayList<WebCoResponse>>>getListWebCo(@Header("Authorization") String authorization, @Body GetListWebCoRequest getListWebCoRequest);

    /**
     * The method says WebCO, while the route segment is CreateWebKP. The result is
     * WebCOCreatedResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Car/CreateWebKP")
    Call<ApiResponse<WebCOCreatedResponse>>createWebCO(@Header("Authorization") String authorization, @Body CreateWebCORequest createWebCORequest);

/**
 * The route is supplied by the caller and inserted unencoded, so it must already be
 * percent-encoded. No body is sent, so Retrofit posts an empty one. The result is a single
 * ActionsIssuanceResponse, not the list the action-menu calls return.
 */
@Headers({"Content-Type: application/json"})
    @POST("{url}")
    Call<ApiResponse<ActionsIssuanceResponse>>getWorkspaceWizardSteps(@Header("Authorization") String authorization, @Path(value = "url", encoded = true) String url);

@Headers({"Content-Type: application/json"})
    @POST("{url}")
    Call<ApiResponse<EmptyResponse>>saveDynamicUICard(@Header("Authorization") String authorization, @Path("url") String url, @Body Object data);

    /**
     * Overload of createNote for tasks: LidCreateNoteRequest selects this Task/CreateNotes route,
     * which returns EmptyResponse instead of a DiaryNote.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/CreateNotes")
    Call<ApiResponse<EmptyResponse>>createNote(@Header("Authorization") String authorization, @Body LidCreateNoteRequest lidCreateNoteRequest);

    @POST("MASP/MSV2/Task/ReadObjectFileTypeByQueryDef")
    Call<ApiResponse<PreselectedFileType>> getPreselectedFileType(@Header("Authorization") String authorization, @Body OidRequest oidRequest);
    /**
     * Body-less POST; the action depends only on the token in Authorization.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/SecurityPost/PrivateOpen")
    Call<ApiResponse<EmptyResponse>> openSecurityBarrier(@Header("Authorization") String authorization);

    /**
     * Sends the location carried in AvarkomLocationRequest to Task/SaveLocation; the payload is
     * EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/SaveLocation")
    Call<ApiResponse<EmptyResponse>>sendAvarkomLocation(@Header("Authorization")
                                         String authorization, @Body AvarkomLocationRequest avarkomLocationRequest);

    /**
     * getClaimDetails and getBidDetails post to the same Farm/Claim/ReadInstance route with
     * different request classes, and parse ClaimDetails and BidDetailsResponse respectively. A
     * server change to that route affects both parses.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/Claim/ReadInstance")
    Call<ApiResponse<ClaimDetails>> getClaimDetails(@Header("Authorization") String authorization, @Body ClaimOIDRequest claimOIDRequest);
    /**
     * Claims are listed from Farm/Claim/ReadDict and parsed as a list of BidsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Claim/ReadDict")
    Call<ApiResponse<List<BidsResponse>>> getBids(@Header("Authorization") String authorization, @Body BidRequest bidRequest);
    /**
     * Same route as getClaimDetails, read through BidDetailsRequest into BidDetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Claim/ReadInstance")
    Call<ApiResponse<BidDetailsResponse>> getBidDetails(@Header("Authorization") String authorization, @Body BidDetailsRequest bidDetailsRequest);
    /**
     * Sends the same BidDetailsRequest as getBidDetails; the rows come back as a separate list of
     * BidRowsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Claim/ReadRows")
    Call<ApiResponse<List<BidRowsResponse>>> getBidDetailsRows(@Header("Authorization") String authorization, @Body BidDetailsRequest bidDetailsRequest);
    /**
     * cancelMovementShipment and takeMovementToWork mirror each other through UnSet and
     * SetProcessOfShipment. Both take ClaimOIDRequest and return SuccessResponse rather than
     * EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Claim/UnSetProcessOfShipment")
    Call<ApiResponse<SuccessResponse>> cancelMovementShipment(@Header("Authorization") String authorization, @Body ClaimOIDRequest claimOIDRequest);
    /**
     * This is the Set side of the pair with cancelMovementShipment, using the same ClaimOIDRequest
     * and SuccessResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/Claim/SetProcessOfShipment")
    Call<ApiResponse<SuccessResponse>> takeMovementToWork(@Header("Authorization") String authorization, @Body ClaimOIDRequest claimOIDRequest);
    /**
     * Body-less POST returning MarketLostSales entries, the storages offered for lost-sales entry.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadStorageForLostSales")
    Call<ApiResponse<List<MarketLostSales>>> getMarkets(@Header("Authorization") String authorization);

    /**
     * Returns the redeem list as one RedeemCarsResponse from the SalesBuyOut task route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/SalesBuyOut/ReadActual")
    Call<ApiResponse<RedeemCarsResponse>> getRedeemCars(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);
    /**
     * Updates several task statuses in one request via UpdateStatusBulk. Only the envelope comes
     * back, unlike the single update in lidButtonClick.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/UpdateStatusBulk")
    Call<ApiResponse<EmptyResponse>> updateRedeemCarStatus(@Header("Authorization") String authorization, @Body UpdateRedeemCarStatusRequest updateRedeemCarStatusRequest);
    /**
     * Body-less POST listing MarketProducts from Farm/Storage/ReadByDirection.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Storage/ReadByDirection")
    Call<ApiResponse<List<MarketProducts>>> getProductsMarkets(@Header("Authorization") String authorization);

    /**
     * Products for one storage are read with ProductsRequest and returned as ProductGroupsResponse
     * groups.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadArticleForLostSalesByStorage")
    Call<ApiResponse<List<ProductGroupsResponse>>> getProducts(@Header("Authorization") String authorization, @Body ProductsRequest request);
    /**
     * Body-less POST; the lost-sale groups depend only on the token in Authorization.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadArticleForLostSales")
    Call<ApiResponse<List<LostSaleGroupsResponse>>>getLostSales(@Header("Authorization") String authorization);

    /**
     * Saves the entries in SaveLostSalesRequest; the result payload is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/SaveLostSales")
    Call<ApiResponse<EmptyResponse>> saveLostSales(@Header("Authorization") String authorization, @Body SaveLostSalesRequest request);

    /**
     * Despite the name, this posts to Farm/Claim/Create, so saving products creates a claim; the
     * result is SaveProductsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/Claim/Create")
    Call<ApiResponse<SaveProductsResponse>> saveProducts(@Header("Authorization") String authorization, @Body SaveProductsRequest request);

    /**
     * savePushToken and closePushToken take separate request classes. The two routes differ in the
     * case of one path segment, and each is sent exactly as written.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Firebase/SaveToken")
    Call<ApiResponse<EmptyResponse>> savePushToken(@Header("Authorization") String authorization, @Body SavePushTokenRequest request);

    /**
     * Closes a push token with ClosePushTokenRequest; only the envelope is returned.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/FireBase/CloseToken")
    Call<ApiResponse<EmptyResponse>> closePushToken(@Header("Authorization") String authorization, @Body ClosePushTokenRequest request);

    /**
     * Checks one wizard step through Task/Wizard/CheckStep and parses WizardCheckStepResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Task/Wizard/CheckStep")
    Call<ApiResponse<WizardCheckStepResponse>>checkWizardStep(@Header("Authorization") String authorization, @Body CheckWizardStepRequest wizardStepRequest);
    /**
     * Returns ParamByQueryResponse, the same type getFarmParam parses from Farm/EventReadParam, so
     * both routes feed one parameter model.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/GoodsReadParam")
    Call<ApiResponse<ParamByQueryResponse>> readGoodsParam(@Header("Authorization")
                                                                 String authorization, @Body ReadGoodsParamRequest readGoodsParamRequest);
    /**
     * Marks a photo task done by its oid; the reply holds no payload beyond the envelope.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/TaskPhoto/SetDone")
    Call<ApiResponse<EmptyResponse>> submitPhotoTask(@Header("Authorization")
                                                               String authorization, @Body OidRequest oidRequest);

    /**
     * Reads one photo task by oid as PhotoTaskDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/TaskPhoto/ReadInstance")
    Call<ApiResponse<PhotoTaskDetails>> getPhotoTaskDetails(@Header("Authorization") String authorization, @Body OidRequest oidRequest);


    /**
     * Lists photo tasks for PhotoTasksRequest as one PhotoTasksResponse object.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/TaskPhoto/ReadDict")
    Call<ApiResponse<PhotoTasksResponse>> getPhotoTasks(@Header("Authorization")String authorization, @Body PhotoTasksRequest photoTasksRequest);

    /**
     * getValueViewForDynamicParam and getValueViewForMultiOidDynamicParam post to the same
     * Task/GetParamView route and parse ValueViewForDynamicParam. Only the request class differs,
     * one carrying a single oid and the other several.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/GetParamView")
    Call<ApiResponse<ValueViewForDynamicParam>>getValueViewForDynamicParam(@Header("Authorization") String authorization, @Body GetValueViewForDynamicParamRequest getValueViewForDynamicParamRequest);

    /**
     * This route sits under RSTQuery/v1 rather than MASP and returns the LidDynamicList used for
     * dynamic parameter values.
     */
    @Headers("Content-Type: application/json")
    @POST("RSTQuery/v1/getdynamicparam")
    Call<ApiResponse<LidDynamicList>>getLidDynamicList(@Header("Authorization") String authorization, @Body LidDynamicListRequest lidDynamicListRequest) ;


    /**
     * Same route and response as getValueViewForDynamicParam, with the multi-oid request body.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Task/GetParamView")
    Call<ApiResponse<ValueViewForDynamicParam>>getValueViewForMultiOidDynamicParam(@Header("Authorization") String authorization, @Body GetValueViewForMultiOidDynamicParamRequest getValueViewForMultiOidDynamicParamRequest);

    /**
     * Reads an employee schedule for EmployeeScheduleRequest as one EmployeeScheduleResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/ReadSchedule")
    Call<ApiResponse<EmployeeScheduleResponse>>getEmployeeSchedule(@Header("Authorization") String authorization, @Body EmployeeScheduleRequest employeeScheduleRequest);

    /**
     * The funnel report comes from Employee/FunnelSaleReport as one FunnelSaleReport model.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Employee/FunnelSaleReport")
    Call<ApiResponse<FunnelSaleReport>>getSalesFunnel(@Header("Authorization") String authorization, @Body SalesFunnelRequest salesFunnelRequest);

    /**
     * Like getStepsWithParams, this takes a free-form map that the converter writes as one JSON
     * object. The filter fields sent to Car/ReadByInterest are therefore not fixed by any request
     * class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Car/ReadByInterest")
    Call<ApiResponse<List<InterestCar>>>getInterestCars(@Header("Authorization") String authorization, @Body HashMap<String, JsonElement> params);

    /**
     * Returns one InterestCarFilters object for the interest described in
     * InterestCarFiltersRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Car/ReadFiltersByInterest")
    Call<ApiResponse<InterestCarFilters>>getInterestCarFilters(@Header("Authorization") String authorization, @Body InterestCarFiltersRequest interestCarFiltersRequest);

    /**
     * The pharmacy and clinic lookups share FindForPayRequest and the FindForPayItem result. They
     * differ only in the mapt versus Rmd route segment.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/mapt/Order/FindForPay")
    Call<ApiResponse<List<FindForPayItem>>>findForPayPharmacy(@Header("Authorization") String token,@Body FindForPayRequest request);

    /**
     * Clinic counterpart of findForPayPharmacy; the returned items are the body type
     * createFinBillClinic expects.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Rmd/Order/FindForPay")
    Call<ApiResponse<List<FindForPayItem>>>findForPayClinic(@Header("Authorization") String token,@Body FindForPayRequest request);
    /**
     * Takes a FindForPayItem, as returned by findForPayClinic, and parses BillResponse from the
     * Rmd route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Rmd/Order/CreateFinBill")
    Call<ApiResponse<BillResponse>>createFinBillClinic(@Header("Authorization")
                                                   String token,@Body FindForPayItem data);

    /**
     * getAppBlockInfo reads the block state as AppBlockInfo, and requestAppUnblock sends
     * AppUnblockRequest to the matching GiveMeAccess route.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/MobClient/GiveMeAccessCheck")
    Call<ApiResponse<AppBlockInfo>>getAppBlockInfo(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Posts the unblock request; only the envelope comes back, so the new state must be read again
     * through getAppBlockInfo.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/MobClient/GiveMeAccess")
    Call<ApiResponse<EmptyResponse>>requestAppUnblock(@Header("Authorization") String authorization, @Body AppUnblockRequest appUnblockRequest);

    /**
     * Lists cars from Car/ReadInWork as DeliveryCarResponse items, using only the generic
     * ApiRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Car/ReadInWork")
    Call<ApiResponse<List<DeliveryCarResponse>>>getDeliveryCars(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * getFineByQR and createFineByQR send the same FineQRRequest and parse the same Fine. One
     * posts to FindByQR and the other to CreateByQR, so calling the wrong one creates instead of
     * finding.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Penalty/FindByQR")
    Call<ApiResponse<Fine>>getFineByQR(@Header("Authorization") String authorization, @Body FineQRRequest fineQRRequest);


    /**
     * Reads KladrItem entries from the Geo/Read route for the query in KladrItemsRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Geo/Read")
    Call<ApiResponse<List<KladrItem>>> getKladrItems(@Header("Authorization")String authorization, @Body KladrItemsRequest request);

    /**
     * Uses the same request and response types as getFineByQR, but posts to the create route.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Penalty/CreateByQR")
    Call<ApiResponse<Fine>>createFineByQR(@Header("Authorization") String authorization, @Body FineQRRequest fineQRRequest);

    /**
     * Changes favorites with ChangeFavoritsRequest; the updated list must be read again through
     * getFavoriteCars.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Car/ChangeFavorits")
    Call<ApiResponse<EmptyResponse>>setCarFavorits(@Header("Authorization") String authorization, @Body ChangeFavoritsRequest request);
    /**
     * Adds a comment under the BeginnerEvent family; the payload is EmptyResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/BeginnerEventComment/Create")
    Call<ApiResponse<EmptyResponse>>createComment(@Header("Authorization") String authorization, @Body CreateCommentRequest request);

    /**
     * getInstructions lists Instruction entries, getInstructionDetails reads one with
     * InstructionRequest, and getInstructionDetailsQuestions reads its questions by oid.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Instruction/ReadDict")
    Call<ApiResponse<List<Instruction>>>getInstructions(@Header("Authorization") String authorization, @Body ApiRequest request);

    /**
     * Returns HostessDepartment entries for the token's user, using only the generic ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Hostess/ReadDepart")
    Call<ApiResponse<List<HostessDepartment>>>getHostessDepartments(@Header("Authorization") String authorization, @Body ApiRequest request);

    /**
     * Reads one instruction's details from Instruction/ReadInstance using InstructionRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Instruction/ReadInstance")
    Call<ApiResponse<InstructionDetails>>getInstructionDetails(@Header("Authorization") String authorization, @Body InstructionRequest request);

    /**
     * Questions come from a separate route and are selected with the shared OidRequest rather than
     * InstructionRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Instruction/ReadQuestion")
    Call<ApiResponse<List<InstructionDetailsQuestion>>>getInstructionDetailsQuestions(@Header("Authorization") String authorization, @Body OidRequest request);

    /**
     * Despite the set prefix, this posts Instruction/SaveView with InstructionSaveRequest and
     * returns only the envelope.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Instruction/SaveView")
    Call<ApiResponse<EmptyResponse>>setInstructionDetails(@Header("Authorization") String authorization, @Body InstructionSaveRequest request);

    /**
     * getDynamicUI, getMenuElement and pageAccess use the MWA/v1 prefix rather than MASP.
     */
    @Headers("Content-Type: application/json")
    @POST("MWA/v1/DynamicUI")
    Call<ApiResponse<DynamicUIMain>>getDynamicUI(@Header("Authorization") String authorization,@Body DynamicUIRequest apiRequest);

    /**
     * Returns the MenuItem list for MenuElementRequest from MWA/v1/ReadElementMenu.
     */
    @Headers("Content-Type: application/json")
    @POST("MWA/v1/ReadElementMenu")
    Call<ApiResponse<List<MenuItem>>>getMenuElement(@Header("Authorization") String authorization,@Body MenuElementRequest apirequest);

    /**
     * Posts PageAccessRequest to MWA/v1/UserAccess; the payload is EmptyResponse, so the result is
     * carried only by the envelope or HTTP status.
     */
    @Headers("Content-Type: application/json")
    @POST("MWA/v1/UserAccess")
    Call<ApiResponse<EmptyResponse>>pageAccess(@Header("Authorization") String authorization,@Body PageAccessRequest request);

    /**
     * Help content comes back as a list of ReportsHelpResponse from HTMLHelpContent/Read.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/HTMLHelpContent/Read")
    Call<ApiResponse<List<ReportsHelpResponse>>>getReportsHelp(@Header("Authorization") String authorization,@Body ReportsHelpRequest reportsHelpRequest);

    /**
     * Sends feedback through FeedBack/Create and parses WishesResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/FeedBack/Create")
    Call<ApiResponse<WishesResponse>>sendWishes(@Header("Authorization") String authorization,@Body WishesRequest wishesRequest);

    /**
     * getReportsArticles and getReportsStorages both parse lists of ReportsSelectionGroup, one
     * from the article dictionary and one from the storage dictionary. Both take only the generic
     * ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadArticleDict")
    Call<ApiResponse<List<ReportsSelectionGroup>>>getReportsArticles(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Storage counterpart of getReportsArticles with the same payload type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadStorageDict")
    Call<ApiResponse<List<ReportsSelectionGroup>>>getReportsStorages(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * This is the only CropReport route here under MSV3; the others in this family use MSV2.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV3/Farm/CropReport/ReadArticleRest")
    Call<ApiResponse<ReportDetailsBarChartResponse>>getReportsBarChart(@Header("Authorization") String authorization, @Body ReportDetailsBarChartRequest reportDetailsBarChartRequest);

    /**
     * Returns per-date article states as a list of ReportDetailsCandleStickResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadArticleStateByDates")
    Call<ApiResponse<List<ReportDetailsCandleStickResponse>>>getReportDetailsCandleChart(@Header("Authorization") String authorization, @Body ReportDetailsCandleChartRequest reportDetailsCandleChartRequest);

    /**
     * Storage rest by article is parsed as a list of ReportDetailsLineChartItem from the models
     * package.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadStorageRestByArticle")
    Call<ApiResponse<List<ReportDetailsLineChartItem>>>getReportDetailsLineChart(@Header("Authorization") String authorization, @Body ReportDetailsLineChartRequest reportDetailsLineChartRequest);

    /**
     * Although the route is Farm/Move/ReadInstance, the payload is a list of
     * ReportsMovementDetailsResponse rather than one object.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/Move/ReadInstance")
    Call<ApiResponse<List<ReportsMovementDetailsResponse>>>getReportsMovementDetails(@Header("Authorization") String authorization, @Body ReportsMovementDetailsRequest reportsMovementDetailsRequest);

    /**
     * Reads moved goods by storage as a list of ReportsMovementsResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadMoveGoodsByStorage")
    Call<ApiResponse<List<ReportsMovementsResponse>>>getReportsMovements(@Header("Authorization") String authorization, @Body ReportsMovementsRequest reportsMovementsRequest);


    /**
     * Returns the report's movement types as ReportType entries for the generic ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CropReport/ReadMoveType")
    Call<ApiResponse<List<ReportType>>>getReportsTypes(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Same CrmWant/ReadByClient route name as getClientWants but under MSV3, with a different
     * request and response. The version segment alone decides which shape comes back.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV3/CrmWant/ReadByClient")
    Call<ApiResponse<WantCreationResponse>> getWantCreationInfo(@Header("Authorization") String authorization, @Body WantCreationInfoRequest wantCreationRequest);

    /**
     * The MSV2 version of the ReadByClient route, parsed as a list of ClientWant.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/CrmWant/ReadByClient")
    Call<ApiResponse<List<ClientWant>>> getClientWants(@Header("Authorization") String authorization, @Body ClientWantsRequest clientWantsRequest);

    /**
     * Reads one want record as ClientWantDetails with ClientWantDetailsRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/CrmWant/ReadInstance")
    Call<ApiResponse<ClientWantDetails>> getClientWantDetails(@Header("Authorization") String authorization, @Body ClientWantDetailsRequest clientWantDetailsRequest);

    /**
     * Returns the allowed want types as an ArrayList of WantAllowDict.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/CrmNewWantType/ReadAllowDict")
    Call<ApiResponse<ArrayList<WantAllowDict>>> readWantAllowDict(@Header("Authorization") String authorization, @Body ReadWantAllowDictRequest readWantAllowDictRequest);

    /**
     * createWant and createWantUsed post to CrmContact CreateLite routes and both parse
     * CreateWantResponse. Their request classes differ, so the fields sent depend on which one is
     * called.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/CrmContact/CreateLite")
    Call<ApiResponse<CreateWantResponse>> createWant(@Header("Authorization") String authorization, @Body CreateWantRequest createWantRequest);

    /**
     * Uses the CreateLiteWantUsed route with CreateWantUsedRequest; the response type is shared
     * with createWant.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/CrmContact/CreateLiteWantUsed")
    Call<ApiResponse<CreateWantResponse>> createWantUsed(@Header("Authorization") String authorization, @Body CreateWantUsedRequest createWantUsedRequest);

    /**
     * Reads TreatmentPrognosisModel entries using only the generic ApiRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/TreatmentPrognosisReadDict")
    Call<ApiResponse<List<TreatmentPrognosisModel>>>treatmentPrognosisReadDict(@Header("Authorization") String authorization, @Body ApiRequest apiRequest);

    /**
     * Reads HrCheckDetail/ReadDict for DiagnosticsRequest and parses an ArrayList of
     * DiagnosticsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/HrCheckDetail/ReadDict")
    Call<ApiResponse<ArrayList<DiagnosticsResponse>>>getDiagnostics(@Header("Authorization") String authorization, @Body DiagnosticsRequest body);

    /**
     * Reads Farm/MedicalEventReadDict for MedicalEventRequest and parses an ArrayList of
     * MedicalEvent.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/MedicalEventReadDict")
    Call<ApiResponse<ArrayList<MedicalEvent>>>getMedicalEvent(@Header("Authorization") String authorization, @Body MedicalEventRequest body);

    /**
     * Articles for inventory are returned as an ArrayList of MovementInventoryItem for the
     * category in MovementInventoryCategoryRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadArticleForInvent")
    Call<ApiResponse<ArrayList<MovementInventoryItem>>> getMovementInventoryCategory(@Header("Authorization") String authorization, @Body MovementInventoryCategoryRequest movementInventoryCategoryRequest);

    /**
     * Reads inventory article types as MovementInventoryGroup entries using only the generic
     * ApiRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadArticleTypeInvent")
    Call<ApiResponse<List<MovementInventoryGroup>>> getMovementInventoryGroups(@Header("Authorization") String token, @Body ApiRequest request);

    /**
     * Reads the yards for AnimalYardsRequest as one AnimalYardsResponse object.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/ReadStorageYard")
    Call<ApiResponse<AnimalYardsResponse>> getAnimalYards(@Header("Authorization") String authorization, @Body AnimalYardsRequest animalYardsRequest);

    /**
     * moveAnimalsToYard posts to Farm/CreateMove and createMove posts to Farm/MoveCreate. The
     * routes and request classes differ despite the similar names.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/CreateMove")
    Call<ApiResponse<EmptyResponse>> moveAnimalsToYard(@Header("Authorization") String authorization, @Body MoveAnimalsToYardRequest moveAnimalsToYardRequest);

    /**
     * Posts CreateMoveRequest to Farm/MoveCreate; only the envelope comes back.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/MoveCreate")
    Call<ApiResponse<EmptyResponse>> createMove(@Header("Authorization") String authorization, @Body CreateMoveRequest createMoveRequest);

    /**
     * Lists MoveGoodsAbleGroup entries for ReadMoveGoodsAbleGroupRequest.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/MoveReadGoodsAbleGroup")
    Call<ApiResponse<List<MoveGoodsAbleGroup>>> readMoveGoodsAbleGroup(@Header("Authorization") String authorization, @Body ReadMoveGoodsAbleGroupRequest readMoveGoodsAbleGroupRequest);

    /**
     * Returns the storages offered for a move as a list of Storage.
     */
    @Headers({"Content-Type: application/json"})
    @POST("MASP/MSV2/Farm/StorageReadForMove")
    Call<ApiResponse<List<Storage>>> readStorageForMove(@Header("Authorization") String authorization, @Body StorageReadForMoveRequest storageReadForMoveRequest);

    /**
     * The leading slash resolves this route from the host root rather than under the base URL's
     * path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/MASP/MSV2/Farm/GoodsChangeGoodsID")
    Call<ApiResponse<EmptyResponse>> changeGoodsID(@Header("Authorization") String authorization, @Body ChangeGoodsIDRequest changeGoodsIDRequest);

    /**
     * Despite the name, the route is Farm/FindGoodsByPartName, so the code in the request acts as
     * a partial name. The matches arrive as an ArrayList of AnimalByCode.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/FindGoodsByPartName")
    Call<ApiResponse<ArrayList<AnimalByCode>>> findAnimalsByCode(@Header("Authorization") String authorization, @Body FindAnimalsByCodeRequest findAnimalsByCodeRequest);

    /**
     * Creates codes from CreateAnimalCodesRequest via Farm/GoodsIDCreate; the payload is
     * EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/GoodsIDCreate")
    Call<ApiResponse<EmptyResponse>> createAnimalCodes(@Header("Authorization") String authorization, @Body CreateAnimalCodesRequest request);

    /**
     * Shares ParamByQueryResponse with readGoodsParam, so both event and goods parameters parse
     * into the same model.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventReadParam")
    Call<ApiResponse<ParamByQueryResponse>> getFarmParam(@Header("Authorization") String authorization, @Body FarmEventReadParamRequest farmEventReadParamRequest);

    /**
     * Event creation returns a list of EventCreatedResponse, one entry per created event as the
     * server reports them.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventCreate")
    Call<ApiResponse<List<EventCreatedResponse>>> createAnimalMedicalEvent(@Header("Authorization") String authorization, @Body CreateAnimalMedicalEventRequest bodyParams);

    /**
     * The pre-create check and the create are separate routes: checkEventBeforeCreate returns
     * EventCheckBeforeCreateResponse entries, and nothing here makes createAnimalMedicalEvent wait
     * for it.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventCheckBeforeCreate")
    Call<ApiResponse<List<EventCheckBeforeCreateResponse>>> checkEventBeforeCreate(@Header("Authorization") String authorization, @Body CheckMedicalEventRequest bodyParams);

    /**
     * Writes an existing event through Farm/EventWrite; only the envelope comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventWrite")
    Call<ApiResponse<EmptyResponse>> writeAnimalMedicalEvent(@Header("Authorization") String authorization, @Body WriteAnimalMedicalEventRequest bodyParams);

    /**
     * Leading-slash route, resolved from the host root; the HTML view comes back as a list of
     * FarmMedicalEventViewHtmlResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Farm/FarmMedicalEventViewHtml")
    Call<ApiResponse<List<FarmMedicalEventViewHtmlResponse>>> getFarmMedicalEventViewHtml(@Header("Authorization") String authorization, @Body FarmMedicalEventViewHtmlRequest reportReadHtml);

    /**
     * Lists FarmBatch entries for FarmBatchesRequest from Farm/BatchReadDict.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BatchReadDict")
    Call<ApiResponse<List<FarmBatch>>> getFarmBatches(@Header("Authorization") String authorization, @Body FarmBatchesRequest body);

    /**
     * Reads one batch by oid as FarmBatchDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BatchReadInstance")
    Call<ApiResponse<FarmBatchDetails>> getFarmBatchDetails(@Header("Authorization") String authorization, @Body OidRequest body);

    /**
     * Closing goes through Farm/BatchWrite and returns a list of FarmBatchError. An empty list is
     * the case with no errors to show.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BatchWrite")
    Call<ApiResponse<List<FarmBatchError>>> closeFarmBatch(@Header("Authorization") String authorization, @Body FarmBatchCloseRequest body);

    /**
     * Bad marks are checked with checkFarmBadMark and sent with submitFarmBadMarks. Both take
     * BadMarksRequest, so the same request object can go to both routes.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BadMarkSendToReprint")
    Call<ApiResponse<EmptyResponse>> submitFarmBadMarks(@Header("Authorization") String authorization, @Body BadMarksRequest body);

    /**
     * Returns a list of FarmBadMarkChecked for the marks in BadMarksRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BadMarkCheck")
    Call<ApiResponse<List<FarmBadMarkChecked>>> checkFarmBadMark(@Header("Authorization") String authorization, @Body BadMarksRequest body);

    /**
     * Returns the same FarmBatchError list type as closeFarmBatch. The check is a separate route
     * from saveFarmBatch, so running it first is up to the caller.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BatchCheckBeforeSave")
    Call<ApiResponse<List<FarmBatchError>>> checkBeforeSaveFarmBatch(@Header("Authorization") String authorization, @Body FarmBatchCheckSaveRequest body);

    /**
     * Saves batch item values through Farm/BatchItemValueSave; the payload is EmptyResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/BatchItemValueSave")
    Call<ApiResponse<EmptyResponse>> saveFarmBatch(@Header("Authorization") String authorization, @Body FarmBatchSaveRequest body);

    /**
     * Saving a bookmark returns a list of SaveBookmarkResponse; getEventBookmarks reads them back
     * as FarmEventBookmark entries.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventBookmarkSave")
    Call<ApiResponse<List<SaveBookmarkResponse>>> createEventBookmark(@Header("Authorization") String authorization, @Body SaveEventBookmarkRequest body);

    /**
     * Reads the user's bookmarks using only the generic ApiRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/EventBookmarkReadForUser")
    Call<ApiResponse<List<FarmEventBookmark>>> getEventBookmarks(@Header("Authorization") String authorization, @Body ApiRequest body);

    /**
     * Leading-slash route, resolved from the host root; the events come back as an ArrayList of
     * FarmEvent.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Farm/EventReadTypeQuery")
    Call<ApiResponse<ArrayList<FarmEvent>>> getAnimalEvents(@Header("Authorization") String authorization, @Body AnimalEventRequest body);

    /**
     * Leading-slash route from Farm/EventReadByGoods; the result reuses the Lid model in a list.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Farm/EventReadByGoods")
    Call<ApiResponse<List<Lid>>> getAnimalHistoryTasks(@Header("Authorization") String authorization, @Body AnimalHistoryTasksRequest body);

    /**
     * Leading-slash route returning an ArrayList of PreparationModel for PreparationsRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("/MASP/MSV2/Farm/MedicalEventArticleReadDict")
    Call<ApiResponse<ArrayList<PreparationModel>>> getPreparations(@Header("Authorization") String authorization, @Body PreparationsRequest request);

    /**
     * Reads one animal by oid through Farm/GoodsReadInstance as AnimalDetailsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/GoodsReadInstance")
    Call<ApiResponse<AnimalDetailsResponse>> getAnimalDetails(@Header("Authorization") String authorization, @Body OidRequest request);

    /**
     * Reads numbers for animal creation from Farm/ReadLivestock as a list of AnimalCreationNumber.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadLivestock")
    Call<ApiResponse<List<AnimalCreationNumber>>> getAnimalCreationNumbers(@Header("Authorization") String authorization, @Body AnimalCreationNumbersRequest request);

    /**
     * Creates an animal from AnimalCreationRequest and parses AnimalCreationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/CreateLivestock")
    Call<ApiResponse<AnimalCreationResponse>> createAnimal(@Header("Authorization") String authorization, @Body AnimalCreationRequest request);

    /**
     * getAnimalTypes reads ArticleTypeReadDictLivestock into AnimalType. getAnimalsTypes reads
     * Farm/ReadBreed into AnimalsType. The two names differ by one letter but hit different
     * routes.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ArticleTypeReadDictLivestock")
    Call<ApiResponse<List<AnimalType>>> getAnimalTypes(@Header("Authorization") String authorization, @Body ApiRequest request);

    /**
     * This is the ReadBreed route; its element type is AnimalsType, not AnimalType.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadBreed")
    Call<ApiResponse<List<AnimalsType>>> getAnimalsTypes(@Header("Authorization") String authorization, @Body ApiRequest request);

    /**
     * Posts AnimalWeightRequest to Farm/CreateWeight; only the envelope comes back.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/CreateWeight")
    Call<ApiResponse<EmptyResponse>> addAnimalWeight(@Header("Authorization") String authorization, @Body AnimalWeightRequest request);

    /**
     * Despite the is prefix, this returns a list of AnimalTagAttached from Farm/ReadGoodsByRFID
     * rather than a boolean, so callers derive the answer from the entries.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/ReadGoodsByRFID")
    Call<ApiResponse<List<AnimalTagAttached>>> isAnimalTagsAttached(@Header("Authorization") String authorization, @Body IsAnimalTagsAttachedRequest request);

    /**
     * Attaches a tag with AttachTagToAnimalRequest. isAnimalTagsAttached is the separate read for
     * the current links.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Farm/AttachRFIDToGoods")
    Call<ApiResponse<EmptyResponse>> attachTagToAnimal(@Header("Authorization") String authorization, @Body AttachTagToAnimalRequest request);

    /**
     * Reuses ClientOidRequest, the same body as getClientDetails, so the client is selected the
     * same way for both routes.
     */
    @Headers("Content-Type: application/json")
    @POST("MASP/MSV2/Client/CallValuer/Create")
    Call<ApiResponse<EmptyResponse>> callValuer(@Header("Authorization") String authorization, @Body ClientOidRequest request);

}
