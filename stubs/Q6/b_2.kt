// Stand-in for a library interface that MultiTypeHolder implements and whose members no file here calls.
package Q6

interface b_2
