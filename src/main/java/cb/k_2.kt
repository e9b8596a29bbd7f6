package cb

import com.google.android.gms.common.api.Api

/** A connected Play services API client that remote calls run against. */
interface k_2 : Api.AnyClient
