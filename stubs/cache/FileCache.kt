// Stand-in for the image loader's disk cache under the readable name the code uses (the one class app.disklru.DiskLruCache).
package cache

typealias FileCache = app.disklru.DiskLruCache
