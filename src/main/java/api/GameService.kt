package api

import com.jaltelin.pccorner.domain.model.game.additional.info.AdditionalGameDetails
import com.jaltelin.pccorner.domain.model.game.additional.screenshots.ScreenShotsResponse
import com.jaltelin.pccorner.domain.model.search.game.GameSearchResponse
import com.jaltelin.pccorner.domain.model.search.spec.SpecSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The web calls made through Retrofit. Retrofit's base address is a placeholder, so every call
 * names its full address: the searches take it from the caller (the games, CPU or GPU search of
 * www.pcgamebenchmark.com), the RAWG calls have it fixed.
 *
 * Callers name the arguments; Retrofit wants the address before the query.
 */
interface GameService {

    @GET
    suspend fun searchGame(
        @Url platform: String,
        @Query("q") title: String
    ): Response<GameSearchResponse>

    @GET
    suspend fun searchSpec(
        @Url platform: String,
        @Query("q") query: String
    ): Response<SpecSearchResponse>

    /**
     * id is the game's RAWG id or slug.
     */
    @GET("$RAWG_GAMES{id}")
    suspend fun additionalDetails(
        @Path("id") id: String,
        @Query("key") key: String
    ): Response<AdditionalGameDetails>

    @GET("$RAWG_GAMES{gameId}/screenshots")
    suspend fun screenshots(
        @Path("gameId") gameId: String,
        @Query("key") key: String
    ): Response<ScreenShotsResponse>

    companion object {
        const val RAWG_GAMES = "https://api.rawg.io/api/games/"
    }
}
