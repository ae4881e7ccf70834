package app.cache.location

class IdsMapperImpl : IntResolver {

    // Maps a service area id to the matching city id, -1 when there is none.
    override fun resolve(originId: Int) = when (originId) {
        // No two listed area ids resolve to the same city id.
        1 -> 1
        2 -> 6
        3 -> 4
        4 -> 14
        5 -> 11
        14 -> 25
        21 -> 2
        23 -> 20
        28 -> 27
        29 -> 23
        40 -> 13
        47 -> 15
        51 -> 17
        54 -> 18
        59 -> 24
        114 -> 26
        else -> -1
    }
}
