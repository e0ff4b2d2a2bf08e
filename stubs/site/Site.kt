// Stand-in for the plugin site's version endpoint; arguments: PORT ID=VERSION...
package site

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

fun serve(vararg args: String): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", args[0].toInt()), 0).apply {
    createContext("/legacy/update.php") { http ->
        val id = http.requestURI.query.substringAfter('=')
        val version = args.find { it.startsWith("$id=") }?.substringAfter('=')
        http.sendResponseHeaders(if (version == null) 404 else 200, 0)
        http.responseBody.use { it.write((version ?: "").toByteArray()) }
    }
    start()
}

fun main(args: Array<String>) { serve(*args) }
