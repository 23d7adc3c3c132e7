package remote

import api.GameService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The web side of the repository: the Retrofit service the fetches in this package call, and the
 * dispatcher their flows run on.
 */
class RemoteDataSource @JvmOverloads constructor(
    val gameService: GameService,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
)
